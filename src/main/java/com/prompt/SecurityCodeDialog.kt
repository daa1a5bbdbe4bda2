package com.prompt

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.velvinia.callback.UiActionDispatcher

/**
 * Asks for the wallet's 6-digit security code before a trade or account change; its "forgot"
 * button leads to the phone check.
 */
class SecurityCodeDialog(context: Context) : Dialog(context) {
    /**
     * Holds whatever open was last given; empty until then.
     */
    var code = ""

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                text = "忘记安全码"
                // A new dispatcher is made on each tap, and it is handed this dialog.
                setOnClickListener { UiActionDispatcher(this@SecurityCodeDialog, 26).invoke(it) }
            })
        })
    }

    /** Shows the dialog with [code] already typed. */
    fun open(code: String) {
        // Set before show, so the code is in place when the dialog appears.
        this.code = code
        show()
    }
}
