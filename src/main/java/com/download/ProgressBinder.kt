package com.download

import android.widget.ProgressBar
import android.widget.TextView
import java.lang.ref.WeakReference

/** Shows a download's progress in the views it holds. */
class ProgressBinder(
    @JvmField val textRef: WeakReference<TextView>,
    @JvmField val progressRef: WeakReference<ProgressBar>,
) {
    fun setProgress(progress: Float) {
        // progress runs from 0 to 1 and is cut, not rounded: 0.456 shows 45%. Views already
        // collected are skipped.
        progressRef.get()?.progress = (progress * 100).toInt()
        textRef.get()?.text = "${(progress * 100).toInt()}%"
    }
}
