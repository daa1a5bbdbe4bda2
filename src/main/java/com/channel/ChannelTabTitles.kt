package com.channel

import androidx.fragment.app.Fragment
import com.c.data.Tab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles each tab of a channel strip with its channel's name ([kind] is its slot in the caller). */
class ChannelTabTitles(
    private val owner: Fragment,
    private val tabs: Array<Tab>,
    private val kind: Int,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position must lie within tabs, or indexing throws.
        tab.text = tabs[position].name
    }
}
