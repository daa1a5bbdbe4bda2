/*
 * Two abstract bases hold the views that several layouts share, and small subclasses give each
 * layout its own binding type and a bind factory. DiscoverListBinding reads a refresh layout, a
 * list and a top button; CinemaSourceBinding reads a source list. The subclasses add only the
 * factory, so every layout bound through one base must carry that base's ids.
 */
package com.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

/** The views of a Discover list page (fragment_discover_sub_netflix_new). */
abstract class DiscoverListBinding(view: View) : ViewBinding {
    /**
     * The cast throws ClassCastException unless the root view is a FrameLayout; getRoot returns
     * this same view, typed as FrameLayout.
     */
    val contentLayout = view as FrameLayout
    val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.refresh_layout)
    val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    val topButton: View = view.findViewById(R.id.top_button)

    override fun getRoot() = contentLayout
}

class FragmentDiscoverSubNetflixNewBinding private constructor(view: View) : DiscoverListBinding(view) {
    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentDiscoverSubNetflixNewBinding(view)
    }
}

class FragmentDiscoverSubTopicBinding private constructor(view: View) : DiscoverListBinding(view) {
    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentDiscoverSubTopicBinding(view)
    }
}

/** The views of a play-source picker (dialog_cinema_source): its list of sources. */
abstract class CinemaSourceBinding(private val root: View) : ViewBinding {
    @JvmField
    val sourceList: RecyclerView = root.findViewById(R.id.source_list)

    override fun getRoot() = root
}

class CinemaSourceDialogBinding private constructor(view: View) : CinemaSourceBinding(view) {
    companion object {
        @JvmStatic
        fun bind(view: View) = CinemaSourceDialogBinding(view)
    }
}

class CinemaSourcePopupBinding private constructor(view: View) : CinemaSourceBinding(view) {
    companion object {
        @JvmStatic
        fun bind(view: View) = CinemaSourcePopupBinding(view)
    }
}
