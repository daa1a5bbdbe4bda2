package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity

/** The Accelerate screen of the account pages. */
class AccelerateActivity : XuArchActivity(0) {
    companion object {
        @JvmField
        var stableFlag = 0
    }
}
