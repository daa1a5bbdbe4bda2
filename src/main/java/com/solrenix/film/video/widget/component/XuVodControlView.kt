package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velvinia.callback.VodControlListener

/** The standalone film player's control bar: next episode, episodes, options and full screen. */
class XuVodControlView(context: Context) : ComponentView(context) {
    @JvmField
    var controlListener: VodControlListener? = null

    private val bar = LinearLayout(context)
    val nextButton = button("\u23ED")
    val episodesButton = button("\u2630")
    val optionsButton = button("\u2699")
    val fullScreenButton = button("\u26F6")

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    private fun button(label: String) = TextView(context).also {
        it.text = label
        it.setPadding(24, 12, 24, 12)
        bar.addView(it)
    }
}
