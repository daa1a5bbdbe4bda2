package com.cards

import android.view.View

/** Takes a click on a list item. */
class ItemClickHandler {
    fun handleClick(view: View, fromUser: Boolean) {}
}
