package com.tag

import okhttp3.Interceptor
import okhttp3.Response

/** Tags each request with the name of the client that sent it. */
class TagInterceptor(private val tag: String) : Interceptor {
    /**
     * Keyed by String::class, so it replaces any String tag set earlier.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().tag(String::class.java, tag).build())
}
