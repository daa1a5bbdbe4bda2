/*
 * Sets the message, shows the view, and schedules a hide on this view's handler.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import com.velvinia.callback.TipHideRunnable

/** A short tip over the player that hides itself after [SHOW_MS]. */
class XuVodTipView(context: Context) : ComponentView(context) {
    private val tip = text("", Gravity.TOP or Gravity.CENTER_HORIZONTAL)

    init {
        visibility = GONE
    }

    fun show(message: CharSequence) {
        tip.text = message
        visibility = VISIBLE
        // Each call posts its own hide task, 3000 ms after that call.
        postDelayed(TipHideRunnable(this, 0), SHOW_MS)
    }

    companion object {
        const val SHOW_MS = 3000L
    }
}
