package com.solrenix.film.video.widget.component

import android.content.Context
import com.velvinia.callback.LiveControlListener
import com.velvinia.callback.VideoViewClickHandler
import xyz.doikki.videoplayer.player.VideoView

// The live/cinema player's overlays; plain until the live player's issue completes them.

/** The live control overlay; a tap tells its [controlListener]. */
class XuLiveControlView(context: Context) : ComponentView(context) {
    @JvmField
    var controlListener: LiveControlListener? = null

    init {
        setOnClickListener(VideoViewClickHandler(this, 0))
    }
}

/** Shown when the live stream can't be played; a tap tries again. */
class XuLiveErrorView(context: Context) : ComponentView(context) {
    init {
        visibility = GONE
        setOnClickListener(VideoViewClickHandler(this, 1))
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_ERROR) VISIBLE else GONE
    }
}

/** The live player's title bar; back leaves full screen. */
class XuLiveTitleView(context: Context) : ComponentView(context) {
    init {
        text("\u2190").setOnClickListener(VideoViewClickHandler(this, 2))
    }
}
