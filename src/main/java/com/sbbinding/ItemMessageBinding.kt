package com.sbbinding

import android.view.View

/** The view binding of a message list row. */
class ItemMessageBinding(@JvmField val root: View) {
    companion object {
        /**
         * Only wraps the view as root; no child views are looked up.
         */
        @JvmStatic
        fun bind(view: View) = ItemMessageBinding(view)
    }
}
