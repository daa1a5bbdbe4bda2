package com.app

import com.debug.DebugLog

/** The runtime checks made before a client is built; this runtime needs no set-up beyond a log line. */
object AppRuntime {
    @JvmStatic
    fun init() {
        // Only logs, so calling init again has no further effect.
        DebugLog.d("app runtime ready")
    }
}
