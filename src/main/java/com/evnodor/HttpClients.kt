package com.evnodor

import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.Proxy

/** The HTTP client of downloads and cached playback: no proxy, the chosen DNS-over-HTTPS resolver. */
object HttpClients {
    /**
     * The client is built on first use, and a resolver set after that is not picked up.
     */
    val client: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .dns(VideoCacheUtils.dnsResolver ?: Dns.SYSTEM)
            .build()
    }
}
