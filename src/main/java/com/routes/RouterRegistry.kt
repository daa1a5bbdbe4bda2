package com.routes

import com.router.RouteCall
import com.router.Router

/** The app's one router, the code routes registered beside it, and the interceptors every navigation passes. */
object RouterRegistry {
    @JvmField
    val router = Router()

    /**
     * Code routes by path, kept in the order they were added.
     */
    @JvmField
    val routes = LinkedHashMap<String, RouteCall>()

    @JvmField
    val interceptors = ArrayList<RouteInterceptor>()
}
