// Stand-in: kotlin's Intrinsics.checkNotNullParameter under a renamed name (merged library code only), handing on to the real one
package com.checks;

public final class ParamChecks {
    public static void requireNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
