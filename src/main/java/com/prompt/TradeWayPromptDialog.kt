package com.prompt

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvinia.callback.UiActionDispatcher

/** A wallet prompt (sb module) whose button opens the trade ways (sb/trade_way) and closes it. */
class TradeWayPromptDialog(context: Context) : Dialog(context) {
    init {
        // The content is built in code, not from a layout file.
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "请先添加提现方式" })
            addView(Button(context).apply {
                text = "去添加"
                // A new dispatcher is made on each tap, and it is handed this dialog so it can
                // close it.
                setOnClickListener { UiActionDispatcher(this@TradeWayPromptDialog, 28).invoke(it) }
            })
        })
    }
}
