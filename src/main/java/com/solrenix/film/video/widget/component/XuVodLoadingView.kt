/*
 * A loading overlay that is visible only while the play state is PREPARING or BUFFERING. It has a
 * back button at the top left and a centred spinner. The back tap goes to the listener with index
 * 0, and a tap anywhere else on the view goes to index 1.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import com.velvinia.callback.VodLoadingClickListener
import xyz.doikki.videoplayer.player.VideoView

/** Shown while the episode loads: back, and a tap that starts playing. */
class XuVodLoadingView(context: Context) : ComponentView(context) {
    @JvmField
    val backButton = text("\u2190", Gravity.TOP or Gravity.START)

    init {
        // The spinner is made here rather than with text(), so it has to be added by hand.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
        backButton.setOnClickListener(VodLoadingClickListener(this, 0))
        setOnClickListener(VodLoadingClickListener(this, 1))
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING) VISIBLE else GONE
    }
}
