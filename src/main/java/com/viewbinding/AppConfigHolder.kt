/*
 * Gives fragment_sub_rank_list's root the list views of FilterListBinding; only bind creates one.
 */
package com.viewbinding

import android.view.View

/** The view binding of fragment_sub_rank_list. */
class AppConfigHolder private constructor(view: View) : FilterListBinding(view) {
    companion object {
        @JvmStatic
        fun bind(view: View) = AppConfigHolder(view)
    }
}
