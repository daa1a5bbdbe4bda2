package com.video.tabs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A hot-feed page's views, which the clean-screen toggle hides. */
class VodHotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * contentLayout and actionLayout are both the row view itself, so hiding either one hides the
     * whole page.
     */
    @JvmField
    val contentLayout: View = view

    @JvmField
    val actionLayout: View = view

    @JvmField
    val cleanText = TextView(view.context)
}
