// Stand-in: Play services internals under a renamed or obfuscated name (Play services are stand-ins here; no Google service is reached): called members only (Preconditions)
package com.common;

import android.os.Looper;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
