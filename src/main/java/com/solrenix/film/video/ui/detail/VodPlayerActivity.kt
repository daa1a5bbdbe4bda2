package com.solrenix.film.video.ui.detail

import com.c.ui.arch.XuArchActivity

/** The standalone film player. */
open class VodPlayerActivity : XuArchActivity(0) {
    companion object {
        @JvmField
        var pageFlag = 0
    }
}
