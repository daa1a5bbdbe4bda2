package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity

/** The sb module's web page; a plain screen until its issue writes it. */
class SbWebActivity : XuArchActivity(0)
