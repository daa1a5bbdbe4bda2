// Stand-in: the stdlib's isBlank under the merged name CallbackAdapter calls; hands on to it.
package com.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
