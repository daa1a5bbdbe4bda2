// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: HttpUrl.Builder, handing the parse on to the real okhttp
package com.http;

public class UrlBuilder {
    private okhttp3.HttpUrl parsed;

    public UrlBuilder parse(ParcelUtil base, String input) {
        // Ignores base, unlike okhttp.
        parsed = okhttp3.HttpUrl.get(input);
        return this;
    }

    public ParcelUtil build() {
        return new ParcelUtil(parsed.toString());
    }
}
