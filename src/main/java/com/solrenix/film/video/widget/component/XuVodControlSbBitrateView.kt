package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.View

/** The detail player's danmaku switch and its settings panel ([hintView], hidden after its hide animation). */
class XuVodControlSbBitrateView(context: Context) : ComponentView(context) {
    @JvmField
    val barrageSwitch: View = text("\u5f39")

    @JvmField
    val barragePanel: View = View(context)

    @JvmField
    val hintView: View = barragePanel
}
