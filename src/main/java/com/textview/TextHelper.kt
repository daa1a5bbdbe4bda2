package com.textview

import android.widget.TextView

/** Text setting for views that may be gone. */
object TextHelper {
    @JvmStatic
    fun setTextSafely(view: TextView?, text: CharSequence?) {
        // A null view is skipped; null text clears the view instead of being passed on.
        view?.text = text ?: ""
    }
}
