package com.playback

import com.player.PlayerState

/** The short-video feed's player and the state it is in. */
class PlayerHolder {
    val stateHolder = StateHolder()

    class StateHolder {
        // Starts in None, the only state the enum has.
        var state = PlayerState.None
    }
}
