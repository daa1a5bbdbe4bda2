package com.sheet

import android.app.Dialog

/** A popup the tree names: its content and whether it may be dismissed. */
class SheetController(val content: Dialog) {
    var isDismissible = false
}
