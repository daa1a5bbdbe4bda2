package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.solrenix.film.video.data.VodDanmakuConfig

/** The danmaku overlay of the VOD player (plain: the player's issue completes it). */
class XuVodDanmakuView(context: Context) : FrameLayout(context) {

    /** Shows a fetched page of danmaku with its font settings. */
    fun applyDanmaku(config: VodDanmakuConfig, items: List<*>) {
    }

    companion object {
        @JvmField
        var defaultColor: Int = Color.WHITE
    }
}
