package com.logging

import com.debug.DebugLog

/** The startup log; [initializer] runs once, before the first line is logged. */
object AppLog {
    @JvmField
    var initializer: (() -> Any?)? = null

    @JvmStatic
    fun log(message: String) {
        initializer?.let {
            // Cleared before it runs, so it runs once even if it logs through here itself.
            initializer = null
            it()
        }
        DebugLog.log(message)
    }
}
