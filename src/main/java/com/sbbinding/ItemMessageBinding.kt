package com.sbbinding

import android.view.View

/** The view binding, with the views the tree uses. */
class ItemMessageBinding(@JvmField val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemMessageBinding(view)
    }
}
