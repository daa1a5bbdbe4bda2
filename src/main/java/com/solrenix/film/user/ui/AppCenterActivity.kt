package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity
import com.centerbinding.AppCenterBinding

/** The app centre screen of the account pages; no route opens it. */
class AppCenterActivity : XuArchActivity(0) {
    /**
     * Both arguments are the same content root, which must be non-null when first read.
     */
    @JvmField
    val binding = lazy { AppCenterBinding(contentRoot()!!, contentRoot()!!) }

    companion object {
        const val STABILITY = 0

        @JvmField
        var stableFlag = 0
    }
}
