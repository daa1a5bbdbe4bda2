/*
 * The film player's title row: a back label at the top left and a centred title. The back tap goes
 * to the handler built with this view and index 8.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import com.velvinia.callback.VideoViewClickHandler

/** The film player's title row; back leaves full screen. */
class XuVodTitleView(context: Context) : ComponentView(context) {
    private val back = text("\u2190", Gravity.TOP or Gravity.START)
    val titleView = text("", Gravity.TOP or Gravity.CENTER_HORIZONTAL)

    init {
        back.setOnClickListener(VideoViewClickHandler(this, 8))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
