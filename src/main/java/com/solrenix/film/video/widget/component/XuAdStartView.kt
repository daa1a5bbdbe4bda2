/*
 * Holds the pre-roll ad's finish listener and countdown job as fields for outside code to set; the
 * view adds no children.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.widget.FrameLayout
import com.velvinia.callback.AdFinishListener
import kotlinx.coroutines.Job

/** The pre-roll ad view. */
class XuAdStartView(context: Context) : FrameLayout(context) {
    @JvmField
    var adListener: AdFinishListener? = null

    @JvmField
    var countdownJob: Job? = null

    companion object {
        const val STABILITY = 0
    }
}
