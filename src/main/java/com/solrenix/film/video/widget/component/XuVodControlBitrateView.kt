package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velvinia.callback.BarrageToggleFunction
import com.velvinia.callback.BitrateClickListener

/** The older detail-player overlay: the danmaku switch and panel ([hintView], hidden after its hide animation), and its option buttons. */
class XuVodControlBitrateView(context: Context) : ComponentView(context) {
    @JvmField
    val barrageSwitch: View = text("\u5f39")

    @JvmField
    val barrageView: View = LinearLayout(context)

    @JvmField
    val hintView: View = barrageView

    init {
        // A new toggle function of kind 0 is made on each click.
        barrageSwitch.setOnClickListener { BarrageToggleFunction(this, 0).invoke(it) }
        barrageView.visibility = GONE
        addView(barrageView)
        // 0..4 is inclusive, so five option children are added, and each listener gets its own
        // index.
        for (i in 0..4) (barrageView as LinearLayout).addView(View(context).also { it.setOnClickListener(BitrateClickListener(this, i)) })
    }

    companion object {
        const val STABILITY = 0
    }
}
