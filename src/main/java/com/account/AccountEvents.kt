package com.account

import com.prisator.GlobalEvents
import com.signals.SignalBus

/** The sign-in and sign-out events as the app-wide login and logout signals. */
object AccountEvents {
    /**
     * Posting hands the value to the wrapped bus as that bus's signal.
     */
    class Event(private val bus: SignalBus) {
        fun post(value: Any) = bus.signal(value)
    }

    @JvmField
    val SIGNED_IN = Event(GlobalEvents.loginSignal)

    @JvmField
    val SIGNED_OUT = Event(GlobalEvents.logoutSignal)
}
