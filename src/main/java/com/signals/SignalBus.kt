package com.signals

import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList

/** A signal that fires to its subscribers each time [signal] is called. */
class SignalBus {
    /**
     * Copy-on-write: a signal reaches the subscribers present when it began, even if the list
     * changes meanwhile.
     */
    private val observers = CopyOnWriteArrayList<Observer<Any>>()

    fun subscribe(observer: Observer<Any>) {
        observers.add(observer)
    }

    fun unsubscribe(observer: Observer<Any>) {
        observers.remove(observer)
    }

    fun signal(value: Any) {
        observers.forEach { it.onChanged(value) }
    }
}
