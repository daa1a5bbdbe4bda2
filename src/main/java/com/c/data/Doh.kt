package com.c.data

import java.net.InetAddress

/** A DNS-over-HTTPS provider: [url] is its query endpoint, [dohHosts] its fixed addresses (none: looked up). */
data class Doh(
    val id: String,
    val name: String,
    val url: String,
    val dohHosts: List<InetAddress>? = null,
)
