package com.itembinding

import android.view.View

/** The view binding of an app list row. */
class ItemAppBinding(@JvmField val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemAppBinding(view)
    }
}
