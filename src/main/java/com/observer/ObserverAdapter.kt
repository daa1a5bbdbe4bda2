package com.observer

import androidx.lifecycle.Observer

/** Hands each value that a LiveData emits to [action] ([kind] is the handler's slot in the caller). */
class ObserverAdapter<T>(private val action: (T) -> Unit, private val kind: Int) : Observer<T> {
    /**
     * Also runs at once with the current value, when one is set at the time of observing.
     */
    override fun onChanged(value: T) = action(value)
}
