package com.cards

import android.view.View

/** Clicks on a list item the tree names. */
class ItemClickHandler {
    fun handleClick(view: View, fromUser: Boolean) {}
}
