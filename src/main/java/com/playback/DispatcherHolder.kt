package com.playback

/** Checks of the detail player's play data. */
object DispatcherHolder {
    /** A value that is there (not blank). */
    @JvmStatic
    fun isValid(value: String): Boolean = value.isNotBlank()
}
