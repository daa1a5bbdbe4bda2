package com.panelview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An ad place of the sb tab. No ad service is built in, so a loaded place stays empty and hidden. */
class AdSlotView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var slot = ""
        private set

    fun load(slot: String) {
        this.slot = slot
        // The slot is only remembered; the view always hides.
        visibility = GONE
    }
}
