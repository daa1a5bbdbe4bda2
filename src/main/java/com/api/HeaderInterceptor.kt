package com.api

import com.game.UserSession
import com.netconfig.ApiHeaders
import okhttp3.Interceptor
import okhttp3.Response

/** The game client's headers ([kind] 0): the app's headers, with the game token as "token". */
class HeaderInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        ApiHeaders.headers().forEach { (name, value) -> builder.header(name, value) }
        // This is set after the app's headers, so it replaces any "token" among them.
        builder.header("token", UserSession.getToken())
        return chain.proceed(builder.build())
    }
}
