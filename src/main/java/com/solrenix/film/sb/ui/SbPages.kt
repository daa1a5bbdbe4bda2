package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity

/** The sb wallet screen; a pull to refresh reloads it ([loadPage]). */
class WalletActivity : XuArchActivity(0) {
    /**
     * refresh is passed to loadData as its givePermission flag.
     */
    fun loadPage(refresh: Boolean) = loadData(refresh)
}
