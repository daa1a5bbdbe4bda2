package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity

/** The avatar screen of the account pages; no route opens it. */
class AvatarActivity : XuArchActivity(0) {
    companion object {
        /**
         * A compile-time constant, so its value is inlined where it is used.
         */
        const val DEFAULT_STATE = 0
    }
}
