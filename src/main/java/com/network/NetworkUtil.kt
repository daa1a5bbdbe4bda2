/*
 * Reports whether the device has a connected network, using the deprecated active-network info.
 */
package com.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /** Whether the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is null, and null is not equal to true, so it reads as
        // offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isOnline(context: Context) = isAvailable(context)
}
