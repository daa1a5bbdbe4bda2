package com.solrenix.film.api

import com.registry.ServiceRegistry
import com.solrenix.film.server.ApiServer

/** The app's API services (built by its startup) against a fresh server stand-in. */
class TestApi(val server: ApiServer = com.solrenix.film.TestApi.start()) {
    /**
     * This returns the instance that startup registered, so its calls go to the URL that start()
     * pointed the app at.
     */
    fun <T> create(service: Class<T>): T = ServiceRegistry.get(service)
}
