package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import xyz.doikki.videoplayer.player.VideoView

/** Shown when the video has played to its end, with a back button. */
class XuVideoCompleteView(context: Context) : ComponentView(context) {
    private val back = text("\u2190", Gravity.TOP or Gravity.START)

    init {
        // Hidden until a completed state arrives.
        visibility = GONE
    }

    /**
     * Back does nothing until the page sets a listener here.
     */
    fun setBackOnClickListener(listener: OnClickListener) = back.setOnClickListener(listener)

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_PLAYBACK_COMPLETED) VISIBLE else GONE
    }
}
