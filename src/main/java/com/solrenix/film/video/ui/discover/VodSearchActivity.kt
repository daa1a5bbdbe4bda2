package com.solrenix.film.video.ui.discover

import com.c.ui.arch.XuArchActivity
import kotlin.reflect.KProperty

/** The film search page. */
class VodSearchActivity : XuArchActivity(0) {
    companion object {
        @JvmField
        val delegatedProperties = emptyArray<KProperty<*>>()
    }
}
