package com.prompt

import android.app.Dialog
import android.content.Context

/** Asks for the wallet's 6-digit security code before a trade or account change. */
class SecurityCodeDialog(context: Context) : Dialog(context) {
    var code = ""

    /** Shows the dialog with [code] already typed. */
    fun open(code: String) {
        this.code = code
        show()
    }
}
