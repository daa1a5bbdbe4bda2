package com.solrenix.film.video.widget.controller

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView

/**
 * The controller of a thread's clips. A clip with a range ([setVideoSecond]) plays from its start
 * second for its duration, then starts over from the start second.
 */
class VideoThreadController(context: Context) : VideoStandardController(context) {
    var startSecond = 0
        private set
    var durationSecond = 0
        private set

    fun setVideoSecond(startSecond: Int, durationSecond: Int) {
        this.startSecond = startSecond
        this.durationSecond = durationSecond
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        // Position is in ms, the range in seconds. With start 10 and duration 5, reaching 15000 ms
        // seeks back to 10000. A zero duration never loops.
        if (durationSecond > 0 && position >= (startSecond + durationSecond) * 1000) {
            mControlWrapper?.seekTo(startSecond * 1000L)
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // Posted, so the refresh runs after this callback returns.
        if (playState == VideoView.STATE_PLAYING) post(com.app.widget.DeferredAction(this, 26))
    }

    private fun refreshState() {
        // Restarts progress updates only while the clip is playing.
        if (mControlWrapper?.isPlaying == true) startProgress()
    }

    companion object {
        /** Shows the progress of the playing clip again. */
        @JvmStatic
        fun refreshState(controller: VideoThreadController) = controller.refreshState()
    }
}
