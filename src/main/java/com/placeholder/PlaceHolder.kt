package com.placeholder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes

/** What a list shows instead of rows when it has none: the text [text]. */
class PlaceHolder(@StringRes private val text: Int) {
    fun createView(parent: ViewGroup): TextView = TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        // The padding is in raw pixels, so it does not scale with screen density.
        setPadding(0, 120, 0, 120)
        // text is a string resource id, so setText looks it up.
        setText(text)
    }
}
