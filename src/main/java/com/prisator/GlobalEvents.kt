package com.prisator

import com.signals.SignalBus

/** App-wide signals: sign-in and sign-out, and changes to favourites, history, follows and comments. */
object GlobalEvents {
    /**
     * One shared bus per signal, made when this object first loads.
     */
    @JvmField val loginSignal = SignalBus()
    @JvmField val logoutSignal = SignalBus()
    @JvmField val favoriteSignal = SignalBus()
    @JvmField val historySignal = SignalBus()
    @JvmField val followSignal = SignalBus()
    @JvmField val commentSignal = SignalBus()
}
