package com.service

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/** The game API's Retrofit services, created once each from the Retrofit that [factory] builds. */
object ServiceCache {
    @JvmField
    val services = ConcurrentHashMap<Class<*>, Any>()

    /**
     * Setting a new factory keeps the services already created.
     */
    @JvmStatic
    var factory: Function0<*>? = null

    @JvmStatic
    fun <T> get(service: Class<T>): T {
        // Throws IllegalStateException when no factory is set.
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) {
            (checkNotNull(factory) { "ServiceCache.factory is not set" }.invoke() as Retrofit).create(service)
        } as T
    }
}
