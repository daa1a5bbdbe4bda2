package com.sbbinding

import android.view.View

/** The view binding, with the views the tree uses. */
class ItemRecordBinding(@JvmField val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemRecordBinding(view)
    }
}
