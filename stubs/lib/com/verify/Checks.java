// Stand-in: Play services' Preconditions under a renamed name (Play services are stand-ins here)
package com.verify;

public final class Checks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
