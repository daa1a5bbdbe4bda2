// Stand-in: the stdlib's isEmpty under the merged name FdsPlayCoroutine calls; hands on to it.
package com.strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
