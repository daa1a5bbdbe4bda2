// Stand-in: Compose runtime's error helpers under a renamed name (merged library code only)
package com.errors;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
