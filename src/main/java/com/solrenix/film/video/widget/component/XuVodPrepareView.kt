/*
 * The pre-play overlay. onPlayStateChanged shows it in IDLE and hides it in other states, and
 * START_ABORT overrides that and also shows the mobile-network tip. The tip's tap goes to the
 * listener with index 0 and the start button's tap to index 1.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import com.velvinia.callback.PrepareClickListener
import xyz.doikki.videoplayer.player.VideoView

/** Before playing: the start button, the loading mark, and the mobile-network tip with its go-on button. */
class XuVodPrepareView(context: Context) : ComponentView(context) {
    @JvmField
    val loadingView: View = ProgressBar(context)

    @JvmField
    val mobileNetTip: View = text("\u25B6 4G", Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

    @JvmField
    val startButton = text("\u25B6")

    init {
        // Both start hidden. The tip and the start button were added by text(), but the spinner
        // still has to be added on the next line.
        loadingView.visibility = GONE
        mobileNetTip.visibility = GONE
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        mobileNetTip.setOnClickListener(PrepareClickListener(this, 0))
        startButton.setOnClickListener(PrepareClickListener(this, 1))
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_IDLE) VISIBLE else GONE
        // Runs after the line above has hidden the view for this state, so START_ABORT ends up
        // visible.
        if (playState == VideoView.STATE_START_ABORT) {
            visibility = VISIBLE
            mobileNetTip.visibility = VISIBLE
        }
    }
}
