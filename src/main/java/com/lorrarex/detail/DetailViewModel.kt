package com.lorrarex.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The detail page's state: the film shown, and a signal its observers react to. */
class DetailViewModel : ViewModel() {
    @JvmField
    var videoId = ""
    val signal = MutableLiveData<Any>()

    /** The page's preview ad (no ad service here: loading it shows nothing). */
    @JvmField
    val previewAd = PreviewAd()

    class PreviewAd {
        fun load() {}
    }
}
