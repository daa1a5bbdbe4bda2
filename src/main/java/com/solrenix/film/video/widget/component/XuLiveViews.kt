package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import com.velvinia.callback.LiveControlListener
import com.velvinia.callback.VideoViewClickHandler
import xyz.doikki.videoplayer.player.VideoView

// The live/cinema player's overlays.

/** The live control overlay: the playing source; a tap on it tells its [controlListener]. */
class XuLiveControlView(context: Context) : ComponentView(context) {
    @JvmField
    var controlListener: LiveControlListener? = null

    /**
     * Empty until the page sets the source; the padding enlarges the tap area.
     */
    val sourceButton = text("", Gravity.BOTTOM or Gravity.END)

    init {
        sourceButton.setPadding(24, 24, 24, 24)
        // Each view passes its own handler code: 0 here, 1 for the error view, 2 for the title.
        sourceButton.setOnClickListener(VideoViewClickHandler(this, 0))
    }
}

/** Shown when the live stream can't be played; a tap tries again. */
class XuLiveErrorView(context: Context) : ComponentView(context) {
    init {
        text("\u26A0")
        visibility = GONE
        setOnClickListener(VideoViewClickHandler(this, 1))
    }

    override fun onPlayStateChanged(playState: Int) {
        // Only the error state shows it; the next state after a retry hides it again.
        visibility = if (playState == VideoView.STATE_ERROR) VISIBLE else GONE
    }
}

/** The live player's title bar; back leaves full screen. */
class XuLiveTitleView(context: Context) : ComponentView(context) {
    init {
        text("\u2190", Gravity.TOP or Gravity.START).setOnClickListener(VideoViewClickHandler(this, 2))
    }
}
