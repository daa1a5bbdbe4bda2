package com.solrenix.film.video.ui.detail

import com.c.ui.arch.XuArchActivity
import kotlin.reflect.KProperty

/** The film share screen; no route opens it. */
class VodShareActivity : XuArchActivity(0) {
    companion object {
        /**
         * Empty: the screen lists no delegated properties.
         */
        @JvmField
        val DELEGATED_PROPERTIES = arrayOf<KProperty<*>>()
    }
}
