package com.sbbinding

import android.view.View

/** The view binding of a notice list row. */
class ItemNoticeBinding(@JvmField val root: View) {
    companion object {
        /**
         * Only wraps the view as root; no child views are looked up.
         */
        @JvmStatic
        fun bind(view: View) = ItemNoticeBinding(view)
    }
}
