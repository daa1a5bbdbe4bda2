package com.solrenix.film.user.ui

import com.c.data.Me
import com.solrenix.film.user.R

/** Resets the login password with a code sent to the bound email (user/pwd_email). */
class ModPwdEmailActivity : PwdResetActivity("email", R.string.user_item_pwd_email, Me::bindEmail, 21) {
    companion object {
        /**
         * A compile-time constant, so its value is inlined where it is used.
         */
        const val DEFAULT_STATE = 0
    }
}
