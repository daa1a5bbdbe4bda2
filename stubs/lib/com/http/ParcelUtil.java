// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: HttpUrl
package com.http;

public class ParcelUtil {
    public final String url;

    public ParcelUtil(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
