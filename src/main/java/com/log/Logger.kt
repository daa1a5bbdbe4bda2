/*
 * Logs info lines to Android's log under "film" unless given a tag.
 */
package com.log

import android.util.Log

object Logger {
    fun i(tag: String = "film", message: String) {
        Log.i(tag, message)
    }
}
