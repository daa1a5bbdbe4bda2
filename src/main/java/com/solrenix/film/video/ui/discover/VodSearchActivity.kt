package com.solrenix.film.video.ui.discover

import com.c.ui.arch.XuArchActivity
import kotlin.reflect.KProperty

/** The film search page. */
class VodSearchActivity : XuArchActivity(0) {
    /** A search asked for before the screen was ready (2), run once it is (DispatchTask 9). */
    @JvmField
    var pendingAction = 0

    fun runPendingAction() {}

    companion object {
        @JvmField
        val delegatedProperties = emptyArray<KProperty<*>>()
    }
}
