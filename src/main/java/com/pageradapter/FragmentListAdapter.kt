package com.pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages for a ViewPager2 from a fixed list of fragments; [kind] tells the call sites apart. */
class FragmentListAdapter(activity: FragmentActivity, val fragments: List<Fragment>, val kind: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size

    /**
     * This returns the stored instance, not a new one. The list fixes the page count and order.
     */
    override fun createFragment(position: Int) = fragments[position]
}
