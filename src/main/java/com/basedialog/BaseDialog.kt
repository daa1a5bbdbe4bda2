package com.basedialog

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialog

/** The app's plain dialogs: a content layout, its views found by id, and the dim behind it. */
open class BaseDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }

    /**
     * Throws NullPointerException when the content has no view with that id.
     */
    fun <T : View> findView(@IdRes id: Int): T = findViewById<T>(id)!!
}
