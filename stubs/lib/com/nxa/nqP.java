// Stand-in: Kotlin's Intrinsics under its shrunk name (the null checks the merged Java lambdas call); hands on to it.
package com.nxa;

import kotlin.jvm.internal.Intrinsics;

public final class nqP {
    private nqP() {
    }

    public static void Wv7(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void QQj(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void nkP(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
