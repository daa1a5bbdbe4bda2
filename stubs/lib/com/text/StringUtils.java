// Stand-in: the stdlib's isBlank and trim under the merged names CallbackAdapter and TypedWrapper call; hands on to them.
package com.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
