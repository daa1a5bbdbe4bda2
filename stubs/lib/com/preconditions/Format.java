// Stand-in for Guava's Strings.lenientFormat under the name the merged code calls; hands on to Guava.
package com.preconditions;

import com.google.common.base.Strings;

public final class Format {
    private Format() {
    }

    public static String lenient(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
