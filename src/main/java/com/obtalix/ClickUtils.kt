package com.obtalix

import android.view.View
import com.viewext.onThrottledClick

/** Clicks that repeat within an interval are dropped. */
object ClickUtils {
    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, action: (View) -> Any?) = view.onThrottledClick(interval, action)
}
