package com.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts. */
object ToastUtil {
    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        // Always LENGTH_SHORT; callers can't choose the length.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showText(context: Context, text: CharSequence) = show(context, text)

    @JvmStatic
    fun showRes(context: Context, resId: Int) = show(context, context.getString(resId))

    /**
     * Overloads by argument type: an Int is always read as a string resource id, never as text.
     */
    @JvmStatic
    fun show(context: Context, resId: Int) = showRes(context, resId)

    @JvmStatic
    fun showTextRes(context: Context, resId: Int) = showRes(context, resId)

    /** A toast from a fragment's screen (none once the fragment has left it). */
    @JvmStatic
    fun show(fragment: Fragment, text: CharSequence) = showIn(fragment, text)

    /** A toast from a fragment's screen (none once the fragment has left it). */
    @JvmStatic
    fun showIn(fragment: Fragment, text: CharSequence) {
        // context is null once detached, so the toast is dropped instead of throwing.
        fragment.context?.let { show(it, text) }
    }
}
