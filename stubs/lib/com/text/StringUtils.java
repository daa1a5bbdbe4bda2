// Stand-in: kotlin.text's trim under a renamed name; hands on to the real one
package com.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
