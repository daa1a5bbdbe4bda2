package com.events

import androidx.lifecycle.MutableLiveData
import com.lifecycle.ObservableValue

/** Events that screens post to each other. */
object AppEvents {
    /** The index of the Discover tab to show. */
    @JvmField
    val discoverEvent = MutableLiveData<Int>()

    /** The id of the tab to show in the Discover pages' inner strips (a ranking id, a year). */
    @JvmField
    val tagEvent = MutableLiveData<String>()

    /** The id of the short-video channel to show. */
    @JvmField
    val tabChanged = MutableLiveData<String>()

    /** The latest app-wide event posted by name ("event_read_message" ...). */
    @JvmField
    val events = ObservableValue("")

    /**
     * Each post replaces the name in events with the new one.
     */
    @JvmStatic
    fun post(name: String) = events.set(name)
}
