package com.videobinding

import android.view.View

/** The view binding of an episode list row. */
class ItemEpisodeBinding(@JvmField val root: View) {
    companion object {
        /**
         * Wraps the view as it is; nothing is looked up or checked.
         */
        @JvmStatic
        fun bind(view: View) = ItemEpisodeBinding(view)
    }
}
