package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity

// sb screens that a pull to refresh reloads (CallbackAdapter cases 17, 20, 21); plain screens
// until their issue writes them.

class WalletActivity : XuArchActivity(0) {
    fun loadPage(refresh: Boolean) = loadData(refresh)
}
