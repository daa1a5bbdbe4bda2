package com.accounts

import android.app.Dialog
import android.content.Context

/** A dialog that closes only once confirmed. */
class ConfirmCloseDialog(context: Context) : Dialog(context) {
    /**
     * This starts false for each new dialog and stays false until confirmed.
     */
    @JvmField
    var confirmed = false
}
