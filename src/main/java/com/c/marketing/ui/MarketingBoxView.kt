package com.c.marketing.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A marketing box bound to a place ("vodHistory" ...); it stays empty while no marketing config names that place. */
class MarketingBoxView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var place = ""
        private set

    /**
     * Only stores the place; nothing is added to the box here.
     */
    fun bindData(place: String) {
        this.place = place
    }
}
