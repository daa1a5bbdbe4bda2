/*
 * A dialog with one star button; a tap calls onFavor and closes it.
 */
package com.common

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/** A short video's options: favourite it. */
class DetailPopup(context: Context, private val callback: Callback) : Dialog(context) {
    interface Callback {
        fun onFavor()

        fun onDismiss()
    }

    val favorButton = TextView(context).apply { text = "\u2606" }

    init {
        setContentView(LinearLayout(context).apply { addView(favorButton) })
        favorButton.setOnClickListener {
            callback.onFavor()
            dismiss()
        }
        // Every dismissal fires this, so a tap on the star calls onFavor and then onDismiss.
        setOnDismissListener { callback.onDismiss() }
    }
}
