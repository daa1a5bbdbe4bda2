package com.itembinding

import android.view.View

/** The view binding, with the views the tree uses. */
class ItemAppBinding(@JvmField val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemAppBinding(view)
    }
}
