/*
 * Looks up the watch history screen's views once, when the binding is made from the inflated root,
 * and keeps them as fields; bind only wraps the constructor. Each lookup runs against the given
 * root, so that root must be the history layout holding all seven ids.
 */
package com.databinding

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.c.ui.widget.XuRefreshLayout
import com.solrenix.film.video.R

/** The watch history screen's views (activity_history). */
class ActivityHistoryBinding(private val rootView: View) : ViewBinding {
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
    val historyList: RecyclerView = rootView.findViewById(R.id.history_list)
    val recommendList: RecyclerView = rootView.findViewById(R.id.recommend_list)
    /**
     * Unlike its neighbours, this field is exposed to Java as a plain field rather than through a
     * getter.
     */
    @JvmField
    val refreshLayout: XuRefreshLayout = rootView.findViewById(R.id.refresh_layout)
    val manageSwitch: CompoundButton = rootView.findViewById(R.id.manage_switch)
    val selectAllButton: TextView = rootView.findViewById(R.id.select_all_button)
    val deleteButton: TextView = rootView.findViewById(R.id.delete_button)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityHistoryBinding(view)
    }
}
