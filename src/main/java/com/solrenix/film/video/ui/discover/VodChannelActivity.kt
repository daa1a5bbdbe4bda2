package com.solrenix.film.video.ui.discover

import com.c.ui.arch.XuArchActivity

/** A channel's film list (CallbackAdapter case 13 reloads it); a plain screen until its issue writes it. */
class VodChannelActivity : XuArchActivity(0) {
    fun loadPage(refresh: Boolean) = loadData(refresh)
}
