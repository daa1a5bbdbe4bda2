package com.bus

import androidx.lifecycle.LifecycleOwner
import com.events.AppEvents

object BusUtils {
    /** Runs [action] whenever the app event [name] is posted while [owner] lives. */
    fun observe(owner: LifecycleOwner, name: String, action: (String) -> Unit) {
        // One stream carries every event. Only posts equal to name reach action.
        AppEvents.events.observe(owner) { if (it == name) action(it) }
    }
}
