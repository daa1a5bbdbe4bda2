/*
 * Gives fragment_sub_release_list's root the list views of FilterListBinding; only bind creates
 * one.
 */
package com.viewbinding

import android.view.View

/** The view binding of fragment_sub_release_list. */
class ProtoClient private constructor(view: View) : FilterListBinding(view) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ProtoClient(view)
    }
}
