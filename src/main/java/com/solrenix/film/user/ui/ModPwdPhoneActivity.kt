package com.solrenix.film.user.ui

import com.c.data.Me
import com.solrenix.film.user.R

/** Resets the login password with a code sent to the bound phone (user/pwd_phone). */
class ModPwdPhoneActivity : PwdResetActivity("phone", R.string.user_item_pwd_phone, Me::bindPhone, 22) {
    companion object {
        /**
         * Being const, the value is copied into callers at compile time.
         */
        const val DEFAULT_STATE = 0
    }
}
