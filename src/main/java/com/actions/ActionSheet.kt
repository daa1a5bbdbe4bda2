package com.actions

/** A popup sheet that a click can make dismissible. */
class ActionSheet {
    /**
     * This starts false, so the sheet is not dismissible until a click sets it.
     */
    var isDismissible = false
}
