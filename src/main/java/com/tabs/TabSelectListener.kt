package com.tabs

import com.google.android.material.tabs.TabLayout

/** Hands each selected tab to [onSelect]; [kind] tells the call sites apart. */
class TabSelectListener(val onSelect: (TabLayout.Tab) -> Any?, val kind: Int) : TabLayout.OnTabSelectedListener {
    /**
     * Only new selections reach onSelect; tapping the current tab again does nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        onSelect(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
