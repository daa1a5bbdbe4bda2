package com.detail

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/** Makes the state view of a detail page's [layout] ([kind] is the caller's slot). */
class DetailStateViewFactory(private val layout: StateLayout, private val kind: Int) : () -> SimpleStateView {
    /**
     * Each call makes a new view in the layout's context.
     */
    override fun invoke() = SimpleStateView(layout.context)
}
