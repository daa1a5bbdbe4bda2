package com.solrenix.film.video.widget.component

import android.content.Context
import android.widget.FrameLayout
import xyz.doikki.videoplayer.controller.ControlWrapper

/** The pause ad over the player; closing it brings the player's controls back. */
class XuAdPauseView(context: Context) : FrameLayout(context) {
    /**
     * Set by the page; nothing in this view reads it.
     */
    var controlWrapper: ControlWrapper? = null
}
