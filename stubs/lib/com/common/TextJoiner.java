// Stand-in: Guava's Joiner under a renamed name; the separator and toString the merged map joiner uses.
package com.common;

public class TextJoiner {
    public String separator = "&";

    /**
     * Null gives "null" here; Guava throws NullPointerException.
     */
    public static CharSequence toText(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
