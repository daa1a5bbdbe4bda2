/*
 * Builds the full-screen episode popup in code: a vertical column stacks the binding's header
 * views over the inherited list and becomes the popup's content. A tapped episode plays through
 * the activity's view model, then the popup closes.
 */
package com.lorrarex.detail

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.adapters.BaseListAdapter
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.videobinding.PopupEpisodeBinding

/** The episode popup of the detail player in full screen: a tap plays that episode. */
class EpisodeSelectPopup(activity: VodDetailActivity) : ListPopup(activity) {
    /** The playing episode's number, marked in the list. */
    @JvmField
    var selectedIndex = 0

    private val adapter = PopupListAdapter {
        // Items must be VodEpisodeItem, else this cast throws on tap.
        activity.vm.playEpisode(it as VodEpisodeItem)
        dismiss()
    }
    private val binding: PopupEpisodeBinding

    init {
        val column = LinearLayout(activity).also { it.orientation = LinearLayout.VERTICAL }
        val search = EditText(activity)
        binding = PopupEpisodeBinding(column, TextView(activity), TextView(activity), search, search, TextView(activity), list)
        listOf(binding.siteNameText, binding.sourceTagText, binding.searchBar, binding.sortButton).forEach { column.addView(it) }
        // Added after the header views, so the list sits at the bottom.
        column.addView(list)
        contentView = column
        list.adapter = adapter
    }

    fun getBinding() = binding

    fun getAdapter(): PopupListAdapter = adapter
}
