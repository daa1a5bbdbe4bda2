package com.pages

import com.base.BaseFragment
import com.livedata.LiveDataHolder

/** A paged list page (ClickDispatcher case 4 retries it); plain until its issue writes it. */
class PagedFragment : BaseFragment(0) {
    val viewModel = LiveDataHolder()

    fun setRefreshing(refreshing: Boolean) = showLoading(refreshing)
}
