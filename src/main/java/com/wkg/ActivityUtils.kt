/*
 * Checks the device's network state through ConnectivityManager.
 */
package com.wkg

import android.content.Context
import android.net.ConnectivityManager

object ActivityUtils {
    /** Whether the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // No connectivity service means false.
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
