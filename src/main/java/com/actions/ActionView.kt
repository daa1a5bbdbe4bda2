package com.actions

/** A popup part that a click can make dismissible. */
class ActionView {
    /**
     * This starts false, so the view is not dismissible until a click sets it.
     */
    var isDismissible = false
}
