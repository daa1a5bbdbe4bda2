package com.viewbinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

/** The view binding of fragment_sub_release_list. */
class ProtoClient private constructor(
    val layoutContent: LinearLayout,
    val filterView: View,
    val refreshLayout: SmartRefreshLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot() = layoutContent

    companion object {
        @JvmStatic
        fun bind(view: View) = ProtoClient(
            view as LinearLayout,
            view.findViewById(R.id.filter_view),
            view.findViewById(R.id.refresh_layout),
            view.findViewById(R.id.recycler_view),
        )
    }
}
