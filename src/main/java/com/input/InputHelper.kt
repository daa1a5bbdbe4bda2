package com.input

import android.widget.EditText

/** Input helpers. */
object InputHelper {
    /** The input gives up its focus. */
    @JvmStatic
    fun clearFocus(input: EditText) = input.clearFocus()
}
