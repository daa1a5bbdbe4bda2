/*
 * A bottom bar whose parts start hidden and are turned on by the page: showProgressBar() reveals
 * the progress bar, and setShowCenter() allows the centre play mark. The player drives the rest
 * through onPlayStateChanged and setProgress, and each progress tick is forwarded to an optional
 * listener.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ProgressBar
import xyz.doikki.videoplayer.player.VideoView

/** The bottom control bar: the progress bar, and a centre play mark while paused. */
class XuVideoControlView(context: Context) : ComponentView(context) {
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val center = text("\u25B6")
    private var showCenter = false
    private var progressListener: ((Int, Int) -> Unit)? = null

    /** A popup shown centred above [anchorView]. */
    @JvmField
    val anchorView: View = this

    @JvmField
    val popupView: View = TextView(context)

    @JvmField
    val popupWindow = PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    init {
        progressBar.visibility = GONE
        center.visibility = GONE
        // Toggles play through the attached controller; before attach() the tap does nothing.
        center.setOnClickListener { controlWrapper?.togglePlay() }
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun showProgressBar() {
        progressBar.visibility = VISIBLE
    }

    /**
     * Only stored here; the mark shows or hides at the next play-state change.
     */
    fun setShowCenter(show: Boolean) {
        showCenter = show
    }

    fun setOnProgressListener(listener: (Int, Int) -> Unit) {
        progressListener = listener
    }

    override fun onPlayStateChanged(playState: Int) {
        center.visibility = if (showCenter && playState == VideoView.STATE_PAUSED) VISIBLE else GONE
    }

    /**
     * The max is set before the progress because ProgressBar clamps the progress to its current
     * max. For example, with duration 120000 and position 60000 the bar reads half, and the
     * listener gets those same two values.
     */
    override fun setProgress(duration: Int, position: Int) {
        progressBar.max = duration
        progressBar.progress = position
        progressListener?.invoke(duration, position)
    }
}
