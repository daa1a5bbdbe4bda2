// Stand-in: kotlin's String.startsWith(prefix, ignoreCase) under a renamed name (merged library code only), handing on to the real one
package com.text;

public final class StringsStartKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
