package com.actions

/** A popup part the tree names. */
class ActionSheet {
    var isDismissible = false
}
