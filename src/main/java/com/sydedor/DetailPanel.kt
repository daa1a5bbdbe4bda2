package com.sydedor

import com.base.BaseFragment
import com.lorrarex.detail.DetailViewModel
import com.solrenix.film.video.ui.detail.VodDetailActivity

/** The film detail page's panel: it shows the detail of its screen's view model. */
class DetailPanel : BaseFragment(0) {
    /**
     * Throws when detached or hosted by anything but a VodDetailActivity.
     */
    fun getDetail(): DetailViewModel = (requireActivity() as VodDetailActivity).vm
}
