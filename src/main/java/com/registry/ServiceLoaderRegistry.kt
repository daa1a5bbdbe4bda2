package com.registry

/** Which loader builds the app's API services. */
object ServiceLoaderRegistry {
    /**
     * Null until assigned; given a service interface class, it returns an object for it.
     */
    var loader: ((Class<*>) -> Any)? = null
}
