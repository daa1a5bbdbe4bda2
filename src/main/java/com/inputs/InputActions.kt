package com.inputs

import android.widget.EditText

// Decorations of the input fields.

/** Clears its field. */
class ClearTextAction(@JvmField val editText: EditText?) {
    /**
     * Does nothing, as do perform and the password toggle's refreshState.
     */
    fun refreshState() {}
}

/** An input field's action button. */
class InputAction {
    fun perform() {}
}

/** Shows or hides a password field's text. */
class PasswordToggleAction(@JvmField val editText: EditText?) {
    fun refreshState() {}
}
