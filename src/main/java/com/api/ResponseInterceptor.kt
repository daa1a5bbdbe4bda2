package com.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * One stage of the game client's reply checks, by [stage]: 1 turns a server error (5xx) into a
 * failure that the retry stage before it sees; the other stages pass replies on.
 */
class ResponseInterceptor(private val stage: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only stage 1 checks replies. Replies below 500, including 4xx, pass through.
        if (stage == 1 && response.code >= 500) {
            // The reply is closed before the throw, since it is not handed on and its body would
            // stay open.
            response.close()
            throw IOException("server error ${response.code}")
        }
        return response
    }
}
