/*
 * Drives the pre-play screen from the play state alone. IDLE shows the view with the loading mark
 * hidden, PREPARING shows the view with the loading mark, and START_ABORT shows the mobile-network
 * tip, whose tap goes to the listener built with index 0. Any other state hides the whole view but
 * leaves each child's visibility as it was.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import com.velvinia.callback.VideoPrepareClickListener
import xyz.doikki.videoplayer.player.VideoView

/** 准备播放界面: shown until the video plays; on mobile data it asks first (its button plays anyway). */
class XuVideoPrepareView(context: Context) : ComponentView(context) {
    @JvmField
    val loadingView = text("\u2026")

    @JvmField
    val mobileNetTip = text("\u25B6", Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

    init {
        loadingView.visibility = GONE
        mobileNetTip.visibility = GONE
        mobileNetTip.setOnClickListener(VideoPrepareClickListener(this, 0))
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                visibility = VISIBLE
                loadingView.visibility = GONE
            }
            VideoView.STATE_PREPARING -> {
                visibility = VISIBLE
                loadingView.visibility = VISIBLE
            }
            VideoView.STATE_START_ABORT -> {
                visibility = VISIBLE
                mobileNetTip.visibility = VISIBLE
            }
            else -> visibility = GONE
        }
    }
}
