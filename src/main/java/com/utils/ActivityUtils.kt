package com.utils

import android.content.Context

/** Whether page-load reports are sent: only with a network to send them on. */
object ActivityUtils {
    /**
     * Checked at each call, so it follows the network as it changes.
     */
    @JvmStatic
    fun shouldReport(context: Context): Boolean = com.wkg.ActivityUtils.isNetworkAvailable(context)
}
