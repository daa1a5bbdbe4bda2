package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity

/** A screen the tree names; nothing in this build opens it yet. */
class BindEmailActivity : XuArchActivity(0) {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
