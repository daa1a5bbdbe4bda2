package com.velvinia.callback2

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/** Makes the state view of [layout] ([kind] is the caller's slot). */
class StateViewFactory(private val layout: StateLayout, private val kind: Int) : () -> SimpleStateView {
    /**
     * Each call makes a new view; [kind] does not change what is made.
     */
    override fun invoke() = SimpleStateView(layout.context)
}
