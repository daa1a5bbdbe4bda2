package com.solrenix.film.video.ui.shelf

import com.c.ui.arch.XuArchActivity

/** The downloads screen; plain until the downloads part of its issue writes it. */
open class DownloadActivity : XuArchActivity(0)
