package com.solrenix.film.video.ui.detail

import com.lorrarex.detail.DetailViewModel
import com.c.ui.arch.XuArchActivity

/** A film's detail page with its player; nothing in this build opens it yet. */
open class VodDetailActivity : XuArchActivity(0) {
    val vm = DetailViewModel()
    val viewModel get() = vm

    /** The danmaku page asked for last, and whether a danmaku request is running. */
    var lastDanmakuKey = ""
    var danmakuLoading = false

    /** The pre-roll ad has ended. */
    fun onAdFinished() {}

    companion object {
        const val STABILITY = 0
    }
}
