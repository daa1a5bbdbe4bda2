package com.netconfig

import com.config.ApiRegistry
import com.ixlefen.JsonInterceptor
import com.network.NetworkMonitor
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * The API client's interceptors, by [mode]: 2 sends each request to the API domain picked for
 * it (a request to [ApiRegistry.BASE_URL] gets that domain's scheme, host and port; with no
 * domain picked yet, it asks for a pick and waits for it) with the app's headers; any other
 * mode is the failure breaker ([JsonInterceptor], plain counters).
 */
class NetInterceptor(private val mode: Int) : Interceptor {
    /**
     * Made only for the modes other than 2, on their first request.
     */
    private val breaker by lazy { JsonInterceptor(mode) }

    override fun intercept(chain: Interceptor.Chain): Response = when (mode) {
        2 -> chain.proceed(route(chain.request()))
        else -> breaker.intercept(chain)
    }

    private fun route(request: okhttp3.Request): okhttp3.Request {
        val builder = request.newBuilder()
        ApiHeaders.headers().forEach { (name, value) -> builder.header(name, value) }
        if (request.header("X-DEVICE") == "1") builder.header("X-DEVICE", ApiHeaders.deviceInfo())
        // Only requests to the base URL's host are redirected; the others keep their URL but still
        // get the headers.
        if (request.url.host != ApiRegistry.BASE_URL.toHttpUrl().host) return builder.build()
        val picked = ApiRegistry.domainOf(API_GROUP) ?: run {
            // Blocks this request's thread for up to 10 s while a pick runs; after a timeout, the
            // second lookup may still find nothing.
            runBlocking { NetworkMonitor.syncAndWait(FIRST_PICK_WAIT_MS) }
            ApiRegistry.domainOf(API_GROUP)
        } ?: throw IOException("no API domain could be reached")
        val domain = picked.domain.toHttpUrl()
        // Path and query are kept; only the scheme, host and port come from the picked domain.
        val url = request.url.newBuilder().scheme(domain.scheme).host(domain.host).port(domain.port).build()
        return builder.url(url).build()
    }

    companion object {
        const val API_GROUP = "api"
        private const val FIRST_PICK_WAIT_MS = 10_000L
    }
}
