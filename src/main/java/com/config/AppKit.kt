package com.config

import androidx.annotation.StringRes
import com.debug.DebugLog
import com.prisator.AppContext

/** Small app-wide helpers for screens. */
object AppKit {
    /** Records that the user opened [page] (the app keeps no analytics service: it is logged). */
    @JvmStatic
    fun track(page: String) = DebugLog.log("track $page")

    /**
     * Uses the application, so the helper works without a screen's context.
     */
    @JvmStatic
    fun string(@StringRes id: Int): String = AppContext.getApplication().getString(id)
}
