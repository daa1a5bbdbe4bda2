package com.confirm

import android.app.Dialog
import android.content.Context
import com.lanrera.ActionTask

/** A confirm dialog: its confirm button runs [onConfirm]. */
class ConfirmDialog(context: Context) : Dialog(context) {
    /**
     * A plain field, so Java code sets it directly.
     */
    @JvmField
    var onConfirm: ActionTask? = null
}
