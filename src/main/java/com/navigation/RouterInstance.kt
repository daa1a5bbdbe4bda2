package com.navigation

import com.routes.RouterRegistry

/** The router that the route interceptors hand links back to. */
object RouterInstance {
    /**
     * Read on each access, so it follows whatever router the registry holds at the time.
     */
    val router get() = RouterRegistry.router
}
