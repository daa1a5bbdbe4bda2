package com.viewutil

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ViewHelper {
    /** Moves a bar of a full-screen page below the status bar, by padding its top by the bar's height. */
    @JvmStatic
    fun adjustLayout(view: View) {
        // With no insets (the view not yet attached), the padding grows by 0.
        val top = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        // Adds to the current top padding, so each call pads the view again.
        view.setPadding(view.paddingLeft, view.paddingTop + top, view.paddingRight, view.paddingBottom)
    }
}
