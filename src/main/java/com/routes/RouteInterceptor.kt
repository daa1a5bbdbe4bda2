package com.routes

import com.router.RouteRequest

/** Sees each navigation first; returning true consumes it. */
fun interface RouteInterceptor {
    /**
     * Return false to let the navigation go on.
     */
    fun intercept(request: RouteRequest): Boolean
}
