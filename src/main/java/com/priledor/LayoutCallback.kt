package com.priledor

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/** Makes the state view of a [StateLayout] ([kind] 12: a SimpleStateView). */
class LayoutCallback(private val layout: StateLayout, private val kind: Int) : () -> SimpleStateView {
    /**
     * Makes a new state view on each call, in the layout's context.
     */
    override fun invoke() = SimpleStateView(layout.context)
}
