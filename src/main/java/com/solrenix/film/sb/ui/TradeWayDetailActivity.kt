package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity
import kotlin.reflect.KProperty

/** A screen the tree names; nothing in this build opens it yet. */
class TradeWayDetailActivity : XuArchActivity(0) {
    companion object {
        @JvmField
        val descriptors = arrayOf<KProperty<*>>()
    }
}
