package com.solrenix.film.video.widget.component

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView

/** Shown when the video can't be played; a tap tries again. */
class XuVideoErrorView(context: Context) : ComponentView(context) {
    init {
        text("\u26A0")
        visibility = GONE
        // A tap before a controller attaches does nothing.
        setOnClickListener { controlWrapper?.replay(false) }
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_ERROR) VISIBLE else GONE
    }
}
