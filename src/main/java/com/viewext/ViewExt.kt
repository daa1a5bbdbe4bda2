package com.viewext

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, dropping clicks that come within [interval] ms of the last one run. */
fun View.onThrottledClick(interval: Long, action: (View) -> Any?) {
    // Starting at -interval lets the first click run: uptime is never negative, so now + interval
    // ≥ interval.
    var last = -interval
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Any?) = setOnClickListener { action(it) }
