package com.observer

import androidx.lifecycle.Observer

/** An observer that hands each value to [callback]; [kind] tells the call sites apart. */
class CallbackObserver<T>(val callback: (T) -> Any?, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        // kind is not read here; every instance behaves the same.
        callback(value)
    }
}
