package com.solrenix.film.video.ui.shelf

import com.c.ui.arch.XuArchActivity

/** The favourites list; a plain screen that the tree only names. */
class FavorActivity : XuArchActivity(0)
