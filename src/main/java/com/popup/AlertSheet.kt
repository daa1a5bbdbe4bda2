package com.popup

import android.app.Dialog

/** A popup the tree names: its content and whether it may be dismissed. */
class AlertSheet(val content: Dialog) {
    var isDismissible = false

    companion object {
        const val FLAG = 0
    }
}
