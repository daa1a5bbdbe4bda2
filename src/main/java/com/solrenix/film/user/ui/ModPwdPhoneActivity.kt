package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity

/** A screen the tree names; nothing in this build opens it yet. */
class ModPwdPhoneActivity : XuArchActivity(0) {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
