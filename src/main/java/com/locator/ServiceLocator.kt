package com.locator

import java.util.concurrent.ConcurrentHashMap

/**
 * Named singletons: several objects of one type (the HTTP clients, say) are told apart by name.
 * Each is built by its provider on first use.
 */
object ServiceLocator {
    private val providers = ConcurrentHashMap<String, Function0<*>>()
    private val instances = ConcurrentHashMap<String, Any>()

    /**
     * For example, type com.Foo with name "a" gives the key "com.Foo#a".
     */
    private fun key(type: Class<*>, name: String) = type.name + "#" + name

    @JvmStatic
    fun register(type: Class<*>, name: String, provider: Function0<*>) {
        val key = key(type, name)
        providers[key] = provider
        // Registering again drops the built instance, so the next get uses the new provider.
        instances.remove(key)
    }

    @JvmStatic
    fun <T> get(type: Class<T>, name: String): T? {
        val key = key(type, name)
        // A name with no provider gives null.
        val provider = providers[key] ?: return null
        @Suppress("UNCHECKED_CAST")
        return instances.getOrPut(key) { provider.invoke() ?: return null } as T
    }
}
