package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The loading overlay of a list page, shown until its first page arrives. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    /**
     * GONE rather than INVISIBLE, so the overlay stops taking layout space.
     */
    fun hide() {
        visibility = GONE
    }
}
