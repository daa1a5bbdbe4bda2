package com.provider

import com.registry.ServiceRegistry

/** Builds an API service from the app's service registry. */
object DefaultServiceLoader : (Class<*>) -> Any {
    /**
     * Each call asks the registry again; nothing is cached here.
     */
    override fun invoke(service: Class<*>): Any = ServiceRegistry.get(service)
}
