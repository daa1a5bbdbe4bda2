// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: CacheControl, as the header text it gives
package com.http;

public class CachePolicy {
    public final String headerValue;

    public CachePolicy(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return headerValue;
    }
}
