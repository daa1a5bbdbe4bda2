package com.pages

import com.base.BaseFragment
import com.livedata.LiveDataHolder

/** A paged list page that can be retried. */
class PagedFragment : BaseFragment(0) {
    val viewModel = LiveDataHolder()

    /**
     * Refreshing maps straight onto the base page's loading state.
     */
    fun setRefreshing(refreshing: Boolean) = showLoading(refreshing)
}
