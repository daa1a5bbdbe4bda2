package com.solrenix.film.video.widget.controller

import android.content.Context
import xyz.doikki.videoplayer.controller.GestureVideoController

/** The player controller of the app's full players: only the components added to it. */
open class VideoStandardController(context: Context) : GestureVideoController(context) {
    /**
     * 0 means no layout resource; the added components supply every view.
     */
    override fun getLayoutId() = 0
}
