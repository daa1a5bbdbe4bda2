package com.common;

import android.util.Log;

/** Small text helpers: a debug log line, and a message built around a number. */
public final class TextUtil {
    private TextUtil() {
    }

    public static void log(String message, String detail) {
        // The two parts are joined with no separator, so "a" and "b" log "ab".
        Log.d("TextUtil", message + detail);
    }

    public static StringBuilder wrapInt(int value, String prefix, String suffix) {
        // For example, wrapInt(5, "(", ")") builds "(5)".
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
