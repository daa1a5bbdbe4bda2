// Stand-in: Play services' Preconditions.checkNotNull under a renamed name (Play services are stand-ins here)
package com.check;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
