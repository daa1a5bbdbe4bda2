package com.solrenix.film.video.ui.shelf

import com.c.ui.arch.XuArchActivity

/** The favourites list; an empty screen that no route opens. */
class FavorActivity : XuArchActivity(0)
