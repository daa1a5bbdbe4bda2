package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity

/** The title row over the player, with a back button. */
class XuVideoTitleView(context: Context) : ComponentView(context) {
    private val back = text("\u2190", Gravity.TOP or Gravity.START)
    /**
     * Centred on top, apart from back at the top start.
     */
    val titleView = text("", Gravity.TOP or Gravity.CENTER_HORIZONTAL)

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Back does nothing until the page sets this listener.
     */
    fun setBackOnClickListener(listener: OnClickListener) = back.setOnClickListener(listener)
}
