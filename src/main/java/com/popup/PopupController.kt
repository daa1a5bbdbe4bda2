package com.popup

import android.app.Dialog

/** A popup: the dialog it shows and whether it may be dismissed. */
class PopupController(val content: Dialog) {
    /**
     * Starts false: the popup is not dismissible until this is set.
     */
    var isDismissible = false
}
