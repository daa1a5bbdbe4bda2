// Stand-in: Kotlin's parameter checks under a renamed name, handing on to kotlin.jvm.internal.Intrinsics (merged library code only)
package com.runtime;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }
}
