package com.solrenix.film.video.ui.discover

import com.c.ui.arch.XuArchActivity

/** A channel's film list (an empty screen); a pull to refresh reloads it ([loadPage]). */
class VodChannelActivity : XuArchActivity(0) {
    /**
     * Hands refresh straight to the base screen's loadData.
     */
    fun loadPage(refresh: Boolean) = loadData(refresh)
}
