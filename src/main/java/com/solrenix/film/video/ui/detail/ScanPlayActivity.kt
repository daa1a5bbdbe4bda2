package com.solrenix.film.video.ui.detail

import com.c.ui.arch.XuArchActivity

/** Plays what a scanned code names; an empty screen that no route opens. */
class ScanPlayActivity : XuArchActivity(0)
