package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity

/** The clip title over a thread's player. */
class XuThreadTitleView(context: Context) : ComponentView(context) {
    /**
     * Empty until [setTitle]; there is no default title.
     */
    val titleView = text("", Gravity.TOP or Gravity.START)

    fun setTitle(title: String) {
        titleView.text = title
    }
}
