package com.logging

import android.util.Log

/** Logging of values with a label: each call joins its parts into one line. */
object LogUtil {
    private const val TAG = "film"

    @JvmStatic
    fun log(vararg parts: Any?) {
        // Parts are joined with no separator: log("n=", 3) logs "n=3".
        Log.d(TAG, parts.joinToString(""))
    }

    @JvmStatic
    fun d(vararg parts: Any?) = log(*parts)

    @JvmStatic
    fun debug(vararg parts: Any?) = log(*parts)

    @JvmStatic
    fun info(vararg parts: Any?) {
        Log.i(TAG, parts.joinToString(""))
    }

    @JvmStatic
    fun error(vararg parts: Any?) {
        // Same joining as log, at error level.
        Log.e(TAG, parts.joinToString(""))
    }

    @JvmStatic
    fun logError(vararg parts: Any?) = error(*parts)

    /** Logs a failure count under a label. */
    @JvmStatic
    fun logCount(count: Int, label: String) {
        // The label comes first, with no separator: "fails" and 3 give "fails3".
        Log.d(TAG, "$label$count")
    }

    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")

    /** [dp] in pixels of [resources] (the name is what the caller checks it under). */
    @JvmStatic
    fun dpToPx(resources: android.content.res.Resources, name: String, dp: Int, metrics: android.content.res.Resources): Float =
        dp * metrics.displayMetrics.density

    /** A route from its start, a value and the rest. */
    @JvmStatic
    fun buildUrl(start: String, value: String, rest: String): String = start + value + rest
}
