package com.videohot

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.video.tabs.VideoHotAdapter

/** The hot short-video feed: one video a page. */
open class VideoHotFragment : Fragment() {
    class ViewHolderList(val vp: ViewPager2)

    lateinit var viewHolderList: ViewHolderList
    lateinit var mViewPagerImpl: RecyclerView
    val items = ArrayList<Any?>()

    /** Shows [item] in the page [holder]. */
    open fun bindItem(holder: VideoHotAdapter.ViewHolder, item: Any?) {
        holder.bind(item)
    }
}
