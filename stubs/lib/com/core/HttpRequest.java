// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: Request, holding what it is built with
package com.core;

import com.http.Headers;
import com.http.ParcelUtil;
import com.http.RequestBody;

import java.util.Map;

public class HttpRequest {
    public final ParcelUtil url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;

    public HttpRequest(ParcelUtil url, String method, Headers headers, RequestBody body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
