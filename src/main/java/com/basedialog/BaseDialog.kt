package com.basedialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window

/** The app's centred dialog without a title; [flags] are the creator's options (none read). */
open class BaseDialog(context: Context, flags: Int) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /** How much the screen behind the dialog dims, 0 to 1. */
    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }

    fun <T : View> findView(id: Int): T = findViewById(id)
}
