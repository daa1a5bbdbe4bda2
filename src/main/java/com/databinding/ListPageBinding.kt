/*
 * Looks up a paged list page's state layout, refresh layout, list and loading view once in the
 * given root and keeps them as Java fields. getRoot returns that root, so callers attach it and
 * reach the four children through the fields.
 */
package com.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.c.ui.state.StateLayout
import com.c.ui.widget.LoadingView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

/** The views of a paged list page with page states (fragment_list_page). */
class ListPageBinding private constructor(private val root: View) : ViewBinding {
    @JvmField
    val presenter: StateLayout = root.findViewById(R.id.presenter)

    @JvmField
    val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refresh_layout)

    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    @JvmField
    val loadingView: LoadingView = root.findViewById(R.id.loading_view)

    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ListPageBinding(view)
    }
}
