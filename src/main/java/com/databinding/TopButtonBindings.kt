/*
 * Two bindings that each look up the btn_top view in the root given to bind, through
 * ViewBindingBase. They match member for member and differ only in type, so each screen family has
 * its own class.
 */
package com.databinding

import android.view.View
import com.binding.ViewBindingBase
import com.solrenix.film.video.R

/** A screen's back-to-top button (id btn_top). */
class TopButtonBinding private constructor(root: View) : ViewBindingBase(root) {
    @JvmField
    val btnTop: View = root.findViewById(R.id.btn_top)

    companion object {
        @JvmStatic
        fun bind(view: View) = TopButtonBinding(view)
    }
}

/** An article page's back-to-top button (id btn_top). */
class ArticleTopButtonBinding private constructor(root: View) : ViewBindingBase(root) {
    @JvmField
    val btnTop: View = root.findViewById(R.id.btn_top)

    companion object {
        @JvmStatic
        fun bind(view: View) = ArticleTopButtonBinding(view)
    }
}
