package com.click

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, except for clicks within [interval] ms of the last one it ran for. */
fun View.setOnIntervalClickListener(interval: Long, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The first click always runs. Each view gets its own last time, and elapsedRealtime keeps
        // counting through wall-clock changes.
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}
