package com.textutil

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows HTML in a text view. */
object TextViewHtml {
    @JvmStatic
    fun setHtml(view: TextView, html: String) {
        // Legacy mode puts a blank line between block elements.
        view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
