// Stand-in: an outlined helper of library code (three strings joined)
package com.util;

public final class LogUtil {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
