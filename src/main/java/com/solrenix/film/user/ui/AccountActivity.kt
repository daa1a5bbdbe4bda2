package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity
import com.binding.SendCodeBinding

/** The account screen of the account pages; no route opens it. */
class AccountActivity : XuArchActivity(0) {
    /**
     * contentRoot() must be non-null on first access, or the !! throws.
     */
    val viewBinding by lazy { SendCodeBinding.bind(contentRoot()!!) }

    companion object {
        const val STABILITY = 0
        const val DEFAULT_STATE = 0
    }
}
