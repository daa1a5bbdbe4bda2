package com.pagefactory

import androidx.fragment.app.Fragment
import com.c.data.Tab
import com.videohot.VideoHotFragment

/** Makes the page of a short-video channel tab: the channel's feed ([kind] is the factory's slot in the caller). */
class PageFactory(private val kind: Int) : (Tab?) -> Fragment {
    /**
     * With no tab, the feed opens with an empty id.
     */
    override fun invoke(tab: Tab?): Fragment = VideoHotFragment.newInstance(tab?.id.orEmpty())
}
