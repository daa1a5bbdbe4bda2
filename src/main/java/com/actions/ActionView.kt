package com.actions

/** A popup part the tree names. */
class ActionView {
    var isDismissible = false
}
