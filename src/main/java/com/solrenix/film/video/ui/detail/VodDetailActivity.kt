package com.solrenix.film.video.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.c.ui.arch.XuArchActivity

/** A film's detail page with its player; nothing in this build opens it yet. */
open class VodDetailActivity : XuArchActivity(0) {
    val viewModel = DetailViewModel()

    /** The danmaku page asked for last, and whether a danmaku request is running. */
    var lastDanmakuKey = ""
    var danmakuLoading = false

    /** The pre-roll ad has ended. */
    fun onAdFinished() {}

    companion object {
        const val STABILITY = 0
    }
}

/** The detail page's state: the film shown, and a signal its observers react to. */
class DetailViewModel : ViewModel() {
    var videoId = ""
    val signal = MutableLiveData<Any>()
}
