package com.helpers

import android.app.Activity

/** Screen helpers. */
object ActivityUtils {
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
