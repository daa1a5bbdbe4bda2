package com.http;

import okhttp3.OkHttpClient;

/** An HTTP client built from the app's {@link HttpClientBuilder} settings. */
public class HttpApi extends OkHttpClient {
    public HttpApi(HttpClientBuilder builder) {
        // Goes through build(), so the host rewrite and every interceptor are included.
        super(builder.build().newBuilder());
    }
}
