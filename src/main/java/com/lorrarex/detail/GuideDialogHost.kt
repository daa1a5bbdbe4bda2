package com.lorrarex.detail

import com.selbenor.GuideDialog
import com.solrenix.film.video.ui.detail.VodDetailActivity

/** Where the detail page's guide shows: below the player, lower when the small window is ready. */
class GuideDialogHost(activity: VodDetailActivity) {
    /**
     * The guide dialog is built on first use only.
     */
    val vodAd: Lazy<GuideDialog> = lazy { GuideDialog(activity) }
    var pipReady = false
}
