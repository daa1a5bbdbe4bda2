package com.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again once when it fails: after a lost connection (if [canRetry] says the
 * network is up; [beforeRetry] runs first), and after a 401 (the game sign-in is redone with
 * [onAuthLost] first).
 */
class RetryInterceptor(
    private val beforeRetry: () -> Any?,
    private val onAuthLost: () -> Any?,
    private val canRetry: () -> Any?,
    private val kind: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // Anything but true from canRetry rethrows the original failure.
            if (canRetry() != true) throw e
            beforeRetry()
            // A second failure is not caught, so there is at most one retry.
            return chain.proceed(request)
        }
        if (response.code != 401) return response
        // The 401 reply is closed before the request is sent again.
        response.close()
        onAuthLost()
        // The request is sent once more after onAuthLost, and a second 401 is returned as it is.
        return chain.proceed(request)
    }
}
