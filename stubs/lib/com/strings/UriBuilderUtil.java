// Stand-in: outlined helpers of library code (string concatenation and the error for a stripped element type)
package com.strings;

import java.util.Iterator;

public final class UriBuilderUtil {
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static RuntimeException invalidElement(Iterator iterator) {
        return new IllegalStateException("unexpected element: " + iterator.next());
    }
}
