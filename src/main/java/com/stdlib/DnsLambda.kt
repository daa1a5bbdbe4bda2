package com.stdlib

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/** DNS lookups of the app; kind 22 (a DoH provider without an https url) asks the platform resolver. */
class DnsLambda(private val kind: Int) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = try {
        InetAddress.getAllByName(hostname).toList()
    } catch (e: NullPointerException) {
        // Turns a NullPointerException from the resolver into the UnknownHostException that
        // OkHttp's Dns contract allows, keeping the cause.
        throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
    }
}
