/*
 * Calls playFds when DispatcherHolder accepts the player's current state text and pendingUrl is
 * non-empty. Otherwise it calls loadFds.
 */
package com.lorrarex.detail

import com.strings.StringUtils
import com.playback.DispatcherHolder

suspend fun DetailViewModel.playFdsCoroutine() {
    if (DispatcherHolder.isValid(player.currentState().toString()) &&
        !StringUtils.isEmpty(pendingUrl)
    ) {
        playFds()
    } else {
        loadFds()
    }
}
