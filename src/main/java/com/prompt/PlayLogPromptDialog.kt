package com.prompt

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvinia.callback.UiActionDispatcher

/** A wallet prompt (sb module) whose button opens the play log (sb/play_log) and closes it. */
class PlayLogPromptDialog(context: Context) : Dialog(context) {
    init {
        // The content is built in code, not from a layout file.
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "查看游戏记录" })
            addView(Button(context).apply {
                text = "去查看"
                // A new dispatcher is made on each tap, and it is handed this dialog so it can
                // close it.
                setOnClickListener { UiActionDispatcher(this@PlayLogPromptDialog, 27).invoke(it) }
            })
        })
    }
}
