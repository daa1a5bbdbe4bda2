// Stand-in: Play services internals (Preconditions) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.checks;

import android.os.Looper;

public final class Checks {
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
