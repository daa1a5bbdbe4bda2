package com.detail

import com.c.ui.arch.XuArchActivity

/** A screen that asks for runtime permissions; its result comes through CinemaSessionHolder. */
open class PermissionScreen : XuArchActivity(0) {
    /**
     * This does nothing in this class.
     */
    fun refreshPermissionState() {}

    companion object {
        /**
         * This does nothing with the screen or the list.
         */
        @JvmStatic
        fun handleGranted(screen: PermissionScreen, list: List<*>) {}
    }
}
