/*
 * Shows a dialog with the current short video's title, likes and favourites, read from its
 * callback each time it opens; dismissal is reported back.
 */
package com.video.tabs

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.solrenix.film.video.data.VideoDetail

/** A short video's info: its title, likes and favourites. */
class DetailPanel(context: Context, private val callback: Callback) : Dialog(context) {
    interface Callback {
        fun current(): VideoDetail?

        fun onDismiss()
    }

    val infoText = TextView(context)

    init {
        setContentView(infoText)
        setOnDismissListener { callback.onDismiss() }
    }

    override fun show() {
        val video = callback.current()
        // Rebuilt on each show; no current video leaves it blank, otherwise e.g. "Clip\n♥ 12  ★
        // 3".
        infoText.text = video?.let { "${it.title}\n\u2665 ${it.likeCount}  \u2605 ${it.favorCount}" }.orEmpty()
        super.show()
    }
}
