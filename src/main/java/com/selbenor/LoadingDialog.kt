package com.selbenor

import android.app.AlertDialog
import android.content.Context

/** A prompt of the wallet: [message] and a button that runs [onConfirm] (e.g. go and set a security code). */
class LoadingDialog(context: Context, message: CharSequence, button: CharSequence, onConfirm: () -> Unit) : AlertDialog(context) {
    init {
        setMessage(message)
        // The positive button runs onConfirm, and the dialog then closes on its own.
        setButton(BUTTON_POSITIVE, button) { _, _ -> onConfirm() }
    }
}
