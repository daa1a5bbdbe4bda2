// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: HttpMethod.permitsRequestBody
package com.support;

public final class HttpMethodUtil {
    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
