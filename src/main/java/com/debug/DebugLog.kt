package com.debug

import android.content.Context
import android.util.Log

/** Debug logging, and string lookups that screens use beside it. */
object DebugLog {
    /**
     * Every message, whether from log, d, debug or e, goes under this one tag.
     */
    private const val TAG = "film"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /**
     * d and debug are only other names for log.
     */
    @JvmStatic
    fun d(message: String) = log(message)

    @JvmStatic
    fun debug(message: String) = log(message)

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    /**
     * contextString, resString and getString(context, ...) all return context.getString.
     */
    @JvmStatic
    fun contextString(context: Context, resId: Int): String = context.getString(resId)

    @JvmStatic
    fun resString(context: Context, resId: Int): String = context.getString(resId)

    /** The app's string [resId]. */
    @JvmStatic
    fun appString(resId: Int): String = com.prisator.AppContext.getApplication().getString(resId)

    @JvmStatic
    fun getString(context: Context, resId: Int): String = context.getString(resId)

    /**
     * Without a context, the string is read through the application.
     */
    @JvmStatic
    fun getString(resId: Int): String = appString(resId)

    /** Reports a web page's load: the page, its error (if any), the page asked for, the status and the clipboard text given. */
    @JvmStatic
    fun reportPageLoad(url: String, error: String, requestUrl: String, status: Int, clipBoard: String) {
        // The clipboard text goes into the debug log as given.
        log("page load $url status=$status error=$error from=$requestUrl clip=$clipBoard")
    }
}
