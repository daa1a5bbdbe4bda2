package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity

/** The sb module's web page (an empty screen). */
class SbWebActivity : XuArchActivity(0)
