package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity
import com.binding.SendCodeBinding

/** A screen the tree names; nothing in this build opens it yet. */
class SecurityPhoneActivity : XuArchActivity(0) {
    val phoneBinding by lazy { SendCodeBinding.bind(contentRoot()!!) }

    companion object {
        const val STABILITY = 0
    }
}
