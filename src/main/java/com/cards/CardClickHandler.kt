package com.cards

import android.view.View

/** Clicks on a card the tree names. */
class CardClickHandler {
    fun handleClick(view: View) {}
}
