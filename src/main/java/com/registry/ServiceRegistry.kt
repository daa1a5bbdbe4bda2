package com.registry

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's API services: each Retrofit interface is created once from the Retrofit that
 * [factory] builds (set at startup) and then reused.
 */
object ServiceRegistry {
    /**
     * One instance per interface class, shared across threads.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** Builds the Retrofit; setting it drops the services made by the one before. */
    @JvmStatic
    var factory: Function0<*>? = null
        set(value) {
            field = value
            // Cleared after the new factory is stored, so the next get builds from the new
            // Retrofit.
            services.clear()
        }

    @JvmStatic
    fun <T> get(service: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) {
            // Throws IllegalStateException if factory is unset.
            val retrofit = checkNotNull(factory) { "ServiceRegistry.factory is not set" }.invoke() as Retrofit
            retrofit.create(service)
        } as T
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> service(service: Class<T>): T = get(service)
}
