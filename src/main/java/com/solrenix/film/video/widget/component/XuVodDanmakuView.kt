package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.solrenix.film.video.data.VodDanmakuConfig

/** The danmaku overlay of the VOD player: it keeps whether the danmaku runs and where, and draws none. */
class XuVodDanmakuView(context: Context) : FrameLayout(context) {
    /** A seek asked for before the danmaku was prepared (-1: none); the prepared callback runs it once. */
    @JvmField
    var pendingSeek = -1L

    /** The danmaku runs (after its prepared callback) and where it stands, in ms. */
    var started = false
        private set
    var position = 0L
        private set

    /**
     * Only records the flag; nothing here draws.
     */
    fun startDanmaku() {
        started = true
    }

    /**
     * Only records the position; nothing here moves any drawn danmaku.
     */
    fun seekTo(ms: Long) {
        position = ms
    }

    /** Shows a fetched page of danmaku with its font settings. */
    fun applyDanmaku(config: VodDanmakuConfig, items: List<*>) {
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it.
         */
        @JvmField
        var defaultColor: Int = Color.WHITE
    }
}
