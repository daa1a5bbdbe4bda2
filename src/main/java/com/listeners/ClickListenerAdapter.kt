package com.listeners

import android.view.View

/** Runs [action] when the view is tapped ([kind] 2: a state view's message). */
class ClickListenerAdapter(private val action: () -> Any?, private val kind: Int) : View.OnClickListener {
    /**
     * The tapped view is not passed on, and kind does not change what a tap does.
     */
    override fun onClick(view: View) {
        action()
    }
}
