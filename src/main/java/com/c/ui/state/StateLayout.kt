package com.c.ui.state

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A page that shows either its content or a state view over it. */
class StateLayout(context: Context) : FrameLayout(context) {
    private var stateView: View? = null

    /** The page's state view, made by [create] the first time. */
    fun findState(create: () -> View): View = stateView ?: create().also {
        stateView = it
        addView(it)
    }
}
