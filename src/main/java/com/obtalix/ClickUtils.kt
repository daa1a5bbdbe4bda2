package com.obtalix

import android.view.View
import com.viewext.onThrottledClick

/** Click helpers for dialogs. */
object ClickUtils {
    /** Runs [action] on a click of [view], dropping clicks within [interval] ms of the last one run. */
    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, action: (View) -> Any?) = view.onThrottledClick(interval, action)
}
