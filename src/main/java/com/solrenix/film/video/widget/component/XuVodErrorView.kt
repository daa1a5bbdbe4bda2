package com.solrenix.film.video.widget.component

import android.content.Context
import com.velvinia.callback.VideoViewClickHandler
import xyz.doikki.videoplayer.player.VideoView

/** Shown when the film can't be played; a tap tries again. */
class XuVodErrorView(context: Context) : ComponentView(context) {
    init {
        text("\u26A0")
        visibility = GONE
        // Code 7 of the shared handler; other views use 0-2 and 8.
        setOnClickListener(VideoViewClickHandler(this, 7))
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_ERROR) VISIBLE else GONE
    }
}
