// Stand-in: androidx.collection's RuntimeHelpers (throwNoSuchElementException) as merged code names it.
package com.util;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
