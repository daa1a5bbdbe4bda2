/*
 * An OkHttp interceptor that writes one debug line per call.
 */
package com.prisator

import com.debug.DebugLog
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request with its reply code and time. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        // The time covers everything proceed runs, including later interceptors and the network
        // call. A call that throws here skips the log line.
        val response = chain.proceed(request)
        DebugLog.d("${request.method} ${request.url} -> ${response.code} in ${System.currentTimeMillis() - start} ms")
        return response
    }
}
