package com.sheet

import android.app.Dialog

/** A popup: the dialog it shows and whether it may be dismissed. */
class SheetController(val content: Dialog) {
    /**
     * Starts false, so the popup is not dismissible until this is set.
     */
    var isDismissible = false
}
