// Stand-in: an outlined helper of library code (a message ending in a number)
package com.format;

public final class NumberText {
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
