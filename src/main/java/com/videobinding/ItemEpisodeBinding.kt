package com.videobinding

import android.view.View

/** The view binding, with the views the tree uses. */
class ItemEpisodeBinding(@JvmField val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemEpisodeBinding(view)
    }
}
