package com.video.tabs

import com.base.BaseFragment
import com.livedata.LiveDataHolder

/** A short-video channel page (ClickDispatcher case 11 retries it); plain until its issue writes it. */
class VideoTabFragment : BaseFragment(0) {
    val viewModel = LiveDataHolder()

    fun setRefreshing(refreshing: Boolean) = showLoading(refreshing)
}
