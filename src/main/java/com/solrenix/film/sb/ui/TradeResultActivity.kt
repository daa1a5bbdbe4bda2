package com.solrenix.film.sb.ui

import android.widget.ImageButton
import com.c.ui.arch.XuArchActivity
import com.velvinia.callback2.ActivityFinishClickListener
import kotlin.reflect.KProperty

/** The result of a trade (sb/trade_result); its back button closes it. */
class TradeResultActivity : XuArchActivity(0) {
    override fun initView() {
        // The whole content is one image button, so a tap anywhere on the screen finishes it.
        setContentView(ImageButton(this).apply { setOnClickListener(ActivityFinishClickListener(this@TradeResultActivity, 0)) })
    }

    companion object {
        @JvmField
        val descriptors = arrayOf<KProperty<*>>()
    }
}
