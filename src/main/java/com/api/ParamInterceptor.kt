/*
 * Rebuilds each request's URL with a query parameter per entry of names, each value read anew at
 * send time, and passes the rebuilt request down the chain.
 */
package com.api

import com.account.UserStore
import com.game.UserStore as GameStore
import com.prisator.DeviceIdentity
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the named identity parameters (appId, deviceCreatedAt, deviceId, opId, userId) to each request's query. */
class ParamInterceptor(private val names: Array<String>, private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
        // setQueryParameter replaces any value the URL already had for that name, so each name
        // appears once.
        for (name in names) url.setQueryParameter(name, valueOf(name))
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }

    /**
     * An unknown name maps to an empty string.
     */
    private fun valueOf(name: String): String = when (name) {
        "appId" -> UserStore.appInfo.id
        "deviceCreatedAt" -> DeviceIdentity.getInstallTime()
        "deviceId" -> DeviceIdentity.getDeviceId()
        "opId" -> GameStore.INSTANCE.getGameMe().getId()
        "userId" -> UserStore.me.id
        else -> ""
    }
}
