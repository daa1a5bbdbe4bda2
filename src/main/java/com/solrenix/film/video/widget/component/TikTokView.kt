/*
 * Draws the short-video page overlay: a title at the bottom left, and a play mark and a replay
 * button stacked in the centre. Both centre views are driven only by onPlayStateChanged. Taps go
 * to listeners built with this view and an index, 0 for the whole view and 1 for the replay
 * button. Because PAUSED differs from COMPLETED and ERROR, at most one of the two centre views
 * shows at once.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.velvinia.callback.TikTokClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The short-video page overlay: a tap plays or pauses; the play mark shows while paused; when the
 * clip ends or fails, the replay button restarts it from the start.
 */
class TikTokView(context: Context) : FrameLayout(context), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    val titleView = TextView(context).apply { setTextColor(Color.WHITE) }
    val playMark = TextView(context).apply { text = "\u25B6"; setTextColor(Color.WHITE); textSize = 48f; visibility = GONE }
    val replayButton = TextView(context).apply { text = "\u21BB"; setTextColor(Color.WHITE); textSize = 36f; visibility = GONE }

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        addView(playMark, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(replayButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The replay button has its own click listener, so it consumes its taps and they never
        // reach this listener.
        setOnClickListener(TikTokClickListener(this, 0))
        replayButton.setOnClickListener(TikTokClickListener(this, 1))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    /**
     * Any state other than PAUSED, PLAYBACK_COMPLETED or ERROR hides both views, so starting to
     * play again clears whichever one was showing.
     */
    override fun onPlayStateChanged(playState: Int) {
        playMark.visibility = if (playState == VideoView.STATE_PAUSED) VISIBLE else GONE
        replayButton.visibility =
            if (playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_ERROR) VISIBLE else GONE
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
