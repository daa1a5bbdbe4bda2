/*
 * Bindings for the block and category vod list screens, each reading its views by id once from the
 * root given to bind. Both screens share the title bar, filter panel and reload button ids. The
 * category screen adds a crumb text, tag and category lists, and a filter button.
 */
package com.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** The views of a block's "more" list (activity_vod_list_block). */
class ActivityVodListBlockBinding private constructor(private val root: View) : ViewBinding {
    val titleBar: Toolbar = root.findViewById(R.id.title_bar)
    val filterPanel: View = root.findViewById(R.id.filter_panel)
    val tabList: RecyclerView = root.findViewById(R.id.tab_list)
    /**
     * The field name differs from its id: the layout calls this list page_content.
     */
    val vodList: RecyclerView = root.findViewById(R.id.page_content)
    val reloadButton: View = root.findViewById(R.id.reload_button)

    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityVodListBlockBinding(view)
    }
}

/** The views of a category or tag list (activity_vod_list_category). */
class ActivityVodListCategoryBinding private constructor(private val root: View) : ViewBinding {
    val titleBar: Toolbar = root.findViewById(R.id.title_bar)
    val crumbText: TextView = root.findViewById(R.id.crumb_text)
    val filterPanel: View = root.findViewById(R.id.filter_panel)
    val tagList: RecyclerView = root.findViewById(R.id.tag_list)
    val categoryList: RecyclerView = root.findViewById(R.id.category_list)
    /**
     * This is the same page_content id the block screen uses.
     */
    val vodList: RecyclerView = root.findViewById(R.id.page_content)
    val filterButton: View = root.findViewById(R.id.filter_button)
    val reloadButton: View = root.findViewById(R.id.reload_button)

    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityVodListCategoryBinding(view)
    }
}
