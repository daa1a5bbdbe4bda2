// Stand-in: Retrofit's executor callback call under renamed names (merged library code only)
package com.http;

public interface HttpCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable error);
}
