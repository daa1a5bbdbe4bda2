package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity

/** The bind-email screen of the account pages; no route opens it. */
class BindEmailActivity : XuArchActivity(0) {
    companion object {
        /**
         * Being const, the value is copied into callers at compile time.
         */
        const val DEFAULT_STATE = 0
    }
}
