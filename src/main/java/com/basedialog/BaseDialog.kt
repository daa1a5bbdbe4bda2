package com.basedialog

import android.app.Dialog
import android.content.Context
import android.view.View

/** The app's base dialog: a plain dialog with its dim amount and a view lookup. */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }

    fun <T : View> findView(id: Int): T = findViewById(id)
}
