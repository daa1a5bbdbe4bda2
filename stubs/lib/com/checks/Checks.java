// Stand-in: kotlin.jvm.internal.Intrinsics' helpers in the form merged code calls them (areEqual, stringPlus as concat).
package com.checks;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
