package com.router

/** A route handled in code instead of by opening an activity. */
interface RouteCall {
    /**
     * Gets the whole request: its context, route uri and extras.
     */
    fun call(request: RouteRequest)
}
