package com.lorrarex.detail

/** A button of the TV link-up explanation. */
fun interface TvTipCallback {
    /**
     * A fun interface, so a Kotlin lambda can stand for the button's action.
     */
    fun onClick()
}
