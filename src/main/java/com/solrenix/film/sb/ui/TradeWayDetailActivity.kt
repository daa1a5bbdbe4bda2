package com.solrenix.film.sb.ui

import android.widget.ImageButton
import com.c.ui.arch.XuArchActivity
import com.velvinia.callback2.ActivityFinishClickListener
import kotlin.reflect.KProperty

/** A cash-out way of the wallet (sb/trade_way); its back button closes it (ActivityFinishClickListener 1). */
class TradeWayDetailActivity : XuArchActivity(0) {
    override fun initView() {
        setContentView(ImageButton(this).apply { setOnClickListener(ActivityFinishClickListener(this@TradeWayDetailActivity, 1)) })
    }

    companion object {
        @JvmField
        val descriptors = arrayOf<KProperty<*>>()
    }
}
