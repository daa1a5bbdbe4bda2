package com.obtalix

import android.view.View
import com.viewext.onThrottledClick

/** Clicks that drop repeats: a tap within [interval] ms of the last handled one is ignored. */
object ClickUtils {
    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, action: (View) -> Any?) = view.onThrottledClick(interval, action)
}
