package com.cards

import android.view.View

/** Takes a click on a card. */
class CardClickHandler {
    fun handleClick(view: View) {}
}
