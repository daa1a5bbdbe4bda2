package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.View

/** The older detail-player overlay's danmaku switch and panel ([hintView], hidden after its hide animation). */
class XuVodControlBitrateView(context: Context) : ComponentView(context) {
    @JvmField
    val barrageSwitch: View = text("\u5f39")

    @JvmField
    val barrageView: View = View(context)

    @JvmField
    val hintView: View = barrageView

    companion object {
        const val STABILITY = 0
    }
}
