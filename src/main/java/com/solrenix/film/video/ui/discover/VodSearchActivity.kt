package com.solrenix.film.video.ui.discover

import com.c.ui.arch.XuArchActivity
import kotlin.reflect.KProperty

/** The film search page. */
class VodSearchActivity : XuArchActivity(0) {
    /** 2: a search asked for before the screen was ready, run once it is. */
    @JvmField
    var pendingAction = 0

    fun runPendingAction() {}

    companion object {
        /**
         * Empty: the page lists no delegated properties.
         */
        @JvmField
        val delegatedProperties = emptyArray<KProperty<*>>()
    }
}
