package com.viewbinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

/** The view binding of a filtered list page: its content, filter, refresh layout and list. */
abstract class FilterListBinding(view: View) : ViewBinding {
    /**
     * The root must be a LinearLayout, and the filter, refresh and list ids must all be inside it;
     * all of them are looked up once, at bind.
     */
    val layoutContent = view as LinearLayout
    val filterView: View = view.findViewById(R.id.filter_view)
    val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.refresh_layout)
    val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

    override fun getRoot() = layoutContent
}
