package com.toast

import android.content.Context
import android.widget.Toast

/** Short toasts. */
object ToastUtil {
    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showText(context: Context, text: CharSequence) = show(context, text)

    @JvmStatic
    fun showRes(context: Context, resId: Int) = show(context, context.getString(resId))

    @JvmStatic
    fun showTextRes(context: Context, resId: Int) = showRes(context, resId)
}
