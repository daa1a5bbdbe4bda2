package com.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.c.data.Tab

/** The pages of a tab strip: one fragment for each of [tabs], made by [factory]. */
class TabPagerAdapter(
    fragment: Fragment,
    private val tabs: Array<Tab>,
    private val factory: (Tab?) -> Fragment,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = tabs.size

    /**
     * getOrNull hands the factory null for a position outside tabs, instead of throwing.
     */
    override fun createFragment(position: Int) = factory(tabs.getOrNull(position))
}
