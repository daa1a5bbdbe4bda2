package com.http

import com.evnodor.VideoCacheUtils
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit

/** The timeouts and TLS set-up that every app HTTP client shares. */
object ViewUtils {
    /**
     * Applied to connect, read and write each.
     */
    private const val TIMEOUT_SECONDS = 15L

    @JvmStatic
    fun applyDefaultTimeouts(builder: OkHttpClient.Builder) {
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Applies the same timeouts to the app builder's okhttp.
     */
    @JvmStatic
    fun applyDefaultTimeouts(builder: HttpClientBuilder) = applyDefaultTimeouts(builder.okhttp)

    /** A client with no proxy, the DNS-over-HTTPS resolver when one is chosen, and the default timeouts. */
    @JvmStatic
    fun directClient(): OkHttpClient = OkHttpClient.Builder().apply {
        // NO_PROXY ignores any system proxy.
        proxy(Proxy.NO_PROXY)
        // The resolver is read when the client is built. Later changes don't reach it.
        dns(VideoCacheUtils.dnsResolver ?: Dns.SYSTEM)
        applyDefaultTimeouts(this)
    }.build()

    /** Keeps the platform's TLS set-up, retrying a failed connection once. */
    @JvmStatic
    fun setupSslSocketFactory(builder: HttpClientBuilder) {
        // Only sets the retry flag; the socket factory is left as it is.
        builder.okhttp.retryOnConnectionFailure(true)
    }
}
