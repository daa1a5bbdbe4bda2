package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity
import com.sbbinding.ActivityKefuBinding

/** A screen the tree names; nothing in this build opens it yet. */
class KeFuActivity : XuArchActivity(0) {
    @JvmField
    val binding = lazy { ActivityKefuBinding(contentRoot()!!, contentRoot()!!) }

    companion object {
        const val STABILITY = 0
    }
}
