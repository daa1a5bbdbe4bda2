package com.videobinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The episode popup's views: the site and source labels, the search bar, the sort button, the list. */
class PopupEpisodeBinding(
    @JvmField val root: View,
    @JvmField val siteNameText: TextView,
    @JvmField val sourceTagText: TextView,
    @JvmField val searchBar: View,
    @JvmField val searchInput: EditText,
    @JvmField val sortButton: View,
    @JvmField val episodeList: RecyclerView,
)
