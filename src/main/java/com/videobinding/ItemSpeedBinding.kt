package com.videobinding

import android.view.View

/** The view binding of a playback speed list row. */
class ItemSpeedBinding(@JvmField val root: View) {
    companion object {
        /**
         * Wraps the view as it is; nothing is looked up or checked.
         */
        @JvmStatic
        fun bind(view: View) = ItemSpeedBinding(view)
    }
}
