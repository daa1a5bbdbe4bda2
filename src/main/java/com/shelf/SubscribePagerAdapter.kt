package com.shelf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The subscription pages, one a title of [titles]: released, then still to come. [kind] tells the call sites apart. */
class SubscribePagerAdapter(activity: FragmentActivity, val titles: List<String>, val kind: Int) : FragmentStateAdapter(activity) {
    override fun getItemCount() = titles.size

    /**
     * The position becomes the page: 0 shows released titles, and every later position shows those
     * still to come.
     */
    override fun createFragment(position: Int): Fragment = SubscribeListFragment.newInstance(position)
}
