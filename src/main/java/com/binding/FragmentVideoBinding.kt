/*
 * Binds fragment_video only through the static bind, since the constructor is private, and keeps
 * the root and the tab container.
 */
package com.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** The view binding of fragment_video. */
class FragmentVideoBinding private constructor(private val root: View, val tabContainer: View) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentVideoBinding(view, view.findViewById(R.id.tab_container))
    }
}
