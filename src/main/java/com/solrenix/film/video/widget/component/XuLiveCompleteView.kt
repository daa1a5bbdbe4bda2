package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import com.velvinia.callback.LiveCompleteClickListener
import xyz.doikki.videoplayer.player.VideoView

/** Shown when a live stream ends: replay, or leave full screen with the back button. */
class XuLiveCompleteView(context: Context) : ComponentView(context) {
    val replayButton = text("\u21BB")
    val backButton = text("\u2190", Gravity.TOP or Gravity.START)

    init {
        // Hidden from the start, so it stays off until playback completes.
        visibility = GONE
        // The listener's code tells the buttons apart: 0 is replay, 1 is back.
        replayButton.setOnClickListener(LiveCompleteClickListener(this, 0))
        backButton.setOnClickListener(LiveCompleteClickListener(this, 1))
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_PLAYBACK_COMPLETED) VISIBLE else GONE
    }
}
