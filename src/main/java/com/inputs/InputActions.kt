package com.inputs

import android.widget.EditText

// The input-field decorations that ClickDispatcher cases 7-9 run; plain until their issue writes them.

/** Clears its field. */
class ClearTextAction(@JvmField val editText: EditText?) {
    fun refreshState() {}
}

/** An input field's action button. */
class InputAction {
    fun perform() {}
}

/** Shows or hides a password field's text. */
class PasswordToggleAction(@JvmField val textView: EditText?) {
    fun refreshState() {}
}
