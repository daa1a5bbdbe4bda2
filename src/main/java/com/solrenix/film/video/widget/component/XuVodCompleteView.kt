package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import com.velvinia.callback.VodCompleteClickListener
import xyz.doikki.videoplayer.player.VideoView

/** Shown when the episode has played to its end: replay, and back out of full screen. */
class XuVodCompleteView(context: Context) : ComponentView(context) {
    @JvmField
    val replayButton = text("\u21BB")

    @JvmField
    val backButton = text("\u2190", Gravity.TOP or Gravity.START)

    init {
        // Hidden until a completed state arrives.
        visibility = GONE
        // The listener's code tells the buttons apart: 0 is replay, 1 is back.
        replayButton.setOnClickListener(VodCompleteClickListener(this, 0))
        backButton.setOnClickListener(VodCompleteClickListener(this, 1))
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_PLAYBACK_COMPLETED) VISIBLE else GONE
    }
}
