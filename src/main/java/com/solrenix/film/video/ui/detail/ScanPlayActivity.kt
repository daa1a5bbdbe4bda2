package com.solrenix.film.video.ui.detail

import com.c.ui.arch.XuArchActivity

/** Plays what a scanned code names; a plain screen that the tree only names. */
class ScanPlayActivity : XuArchActivity(0)
