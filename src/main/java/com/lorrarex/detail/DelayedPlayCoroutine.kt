/*
 * Waits delayTime milliseconds when it is positive, selects the episode, posts episodeChanged,
 * then plays playUrl, or posts a "url" error if playUrl is empty.
 */
package com.lorrarex.detail

import com.solrenix.film.video.data.VodEpisodeItem
import com.playback.DispatcherHolder
import kotlinx.coroutines.delay

suspend fun DetailViewModel.delayedPlay(delayTime: Long, item: VodEpisodeItem, playUrl: String) {
        if (delayTime > 0) {
            delay(delayTime)
        }
        selectEpisode(item)
        episodeChanged.post(Any())
        if (playUrl.isEmpty()) {
            errorEvent.post("url")
        } else {
            player.play(playUrl)
        }
        // Two seconds after that, manualSwitch is cleared if DispatcherHolder rejects the URL.
        delay(2000)
        if (!DispatcherHolder.isValid(playUrl)) {
            manualSwitch = false
        }
    }
