package com.config

import com.debug.DebugLog

/** Small app-wide helpers for screens. */
object AppKit {
    /** Records that the user opened [page] (the app keeps no analytics service: it is logged). */
    @JvmStatic
    fun track(page: String) = DebugLog.log("track $page")
}
