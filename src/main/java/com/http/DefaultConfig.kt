package com.http

import okhttp3.Dns

/** The HTTP clients' defaults: the system DNS. */
object DefaultConfig {
    /**
     * Resolves through InetAddress.getAllByName.
     */
    @JvmField
    val DEFAULT: Dns = Dns.SYSTEM
}
