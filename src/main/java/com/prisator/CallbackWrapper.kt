package com.prisator

import androidx.lifecycle.Observer

/** Hands each event to [callback]; [mode] 0 is for account events, 1 for app-wide signals. */
class CallbackWrapper(private val callback: (Any?) -> Any?, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Every value is passed on, null included. The callback's result is dropped.
        callback(value)
    }
}
