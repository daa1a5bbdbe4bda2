// Stand-in: helpers that merged code calls under this name: kotlin.jvm.internal.Intrinsics' (areEqual, stringPlus as
// concat) and Play services' Preconditions (checkMainThread, checkNotNull).
package com.checks;

import android.os.Looper;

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

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
