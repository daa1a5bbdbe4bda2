package com.event

/** The listeners that stay registered for the life of the app. */
object EventBus {
    /**
     * Listeners are held for the app's life; nothing here removes one or stops the same listener
     * being added twice.
     */
    private val listeners = ArrayList<Any>()

    @JvmStatic
    fun register(listener: Any) {
        listeners.add(listener)
    }
}
