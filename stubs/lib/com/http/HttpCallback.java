// Stand-in: Retrofit's executor callback call under renamed names (merged library code only)
package com.http;

public interface HttpCallback {
    default void onResponse(HttpCall call, HttpResponse response) {
    }

    default void onFailure(HttpCall call, Throwable error) {
    }

    /** okhttp's Callback, which merged code also names this way. */
    default void onResponse(com.call.HttpCall call, HttpResponse response) {
    }

    default void onFailure(com.call.HttpCall call, java.io.IOException error) {
    }
}
