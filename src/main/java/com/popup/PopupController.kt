package com.popup

import android.app.Dialog
import kotlin.reflect.KProperty

/** A popup the tree names: its content and whether it may be dismissed. */
class PopupController(val content: Dialog) {
    var isDismissible = false

    companion object {
        @JvmField
        val controllerId = arrayOf<KProperty<*>>()
    }
}
