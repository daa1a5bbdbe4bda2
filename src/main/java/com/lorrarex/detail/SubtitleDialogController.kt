package com.lorrarex.detail

import com.base.BaseFragment
import com.c.ui.state.StateLayout

/** The detail player's subtitle dialog page, with a page-state layout. */
class SubtitleDialogController : BaseFragment(0) {
    private var layout: StateLayout? = null

    /**
     * Made on the first call and reused after; needs the page attached, or requireContext throws.
     */
    fun getStateLayout(): StateLayout = layout ?: StateLayout(requireContext()).also { layout = it }
}
