package com.video.tabs

import com.base.BaseFragment
import com.livedata.LiveDataHolder

/** A short-video channel page that can be retried. */
class VideoTabFragment : BaseFragment(0) {
    val viewModel = LiveDataHolder()

    /**
     * Passes the flag straight to the inherited showLoading.
     */
    fun setRefreshing(refreshing: Boolean) = showLoading(refreshing)
}
