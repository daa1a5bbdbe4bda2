package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.sydedor.ClickDispatcher

/** The sb lists' load-more row; a tap on it loads the next page of the list that holds it. */
class SbLoadMoreLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val vText = TextView(context)

    init {
        addView(vText)
        // The listener is on the whole row, not just the text, so any tap on the row counts.
        setOnClickListener(ClickDispatcher(this, 15))
    }
}
