package com.solrenix.film.video.ui.detail

import com.c.ui.arch.XuArchActivity

/** A screen the tree names; nothing in this build opens it yet. */
class VodDetailActivity : XuArchActivity(0) {
    /** The pre-roll ad has ended. */
    fun onAdFinished() {}

    companion object {
        const val STABILITY = 0
    }
}
