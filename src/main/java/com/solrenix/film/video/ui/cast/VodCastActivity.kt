package com.solrenix.film.video.ui.cast

import com.c.ui.arch.XuArchActivity
import android.widget.FrameLayout
import com.binding.CastBinding

/** A screen the tree names; nothing in this build opens it yet. */
class VodCastActivity : XuArchActivity(0) {
    val viewBinding by lazy { CastBinding(contentRoot()!!, contentRoot() as FrameLayout) }

    companion object {
        const val STABILITY = 0
        const val CAST_FLAG = 0
    }
}
