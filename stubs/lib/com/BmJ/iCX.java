// Stand-in: the stdlib's isBlank under its shrunk name (ControlClickListener); hands on to it.
package com.BmJ;

import kotlin.text.StringsKt;

public final class iCX {
    private iCX() {
    }

    public static boolean nxR(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
