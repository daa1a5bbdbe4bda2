package com.http

import okhttp3.Cache
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.net.Proxy

/**
 * The settings of one of the app's HTTP clients: DNS, proxy, cache, the host its requests go to,
 * the interceptors (run first) and the post-interceptors (run next to the network).
 */
class HttpClientBuilder {
    @JvmField
    val okhttp = OkHttpClient.Builder()

    @JvmField
    val interceptors = ArrayList<Interceptor>()

    @JvmField
    val postInterceptors = ArrayList<Interceptor>()

    private var hostProvider: (() -> Any?)? = null

    fun setDns(dns: Dns) {
        okhttp.dns(dns)
    }

    /**
     * Same as setDns.
     */
    fun dns(dns: Dns) = setDns(dns)

    fun setDnsResolver(dns: Dns) = setDns(dns)

    fun setProxy(proxy: Proxy) {
        okhttp.proxy(proxy)
    }

    fun setCache(cache: FileCache) {
        okhttp.cache(Cache(cache.dir, FileCache.MAX_BYTES))
    }

    /** Sends every request to the scheme, host and port of the base URL that [provider] gives. */
    fun setHostProvider(provider: () -> Any?) {
        hostProvider = provider
    }

    fun build(): OkHttpClient {
        // newBuilder copies the interceptor lists, so repeated build() calls don't stack
        // interceptors on okhttp.
        val builder = okhttp.build().newBuilder()
        // Added first, so every later interceptor sees the rewritten URL.
        hostProvider?.let { provider ->
            builder.addInterceptor { chain ->
                val base = provider()?.toString()?.toHttpUrlOrNull()
                val request = chain.request()
                // Only scheme, host and port change. Path, query and headers stay.
                val url = base?.let { request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() }
                chain.proceed(if (url == null) request else request.newBuilder().url(url).build())
            }
        }
        interceptors.forEach { builder.addInterceptor(it) }
        // Network interceptors run only when a request reaches the network, not on cache hits.
        postInterceptors.forEach { builder.addNetworkInterceptor(it) }
        return builder.build()
    }
}
