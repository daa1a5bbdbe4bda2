package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.sydedor.ClickDispatcher

/** A load-more row with a line of text; a tap on it loads the list's next page (ClickDispatcher case 3). */
class CustomLoadMoreLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val vText = TextView(context)

    init {
        addView(vText)
        // The whole row takes the tap, not just its text, and ClickDispatcher case 3 handles it.
        setOnClickListener(ClickDispatcher(this, 3))
    }
}
