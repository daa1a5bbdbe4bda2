package com.tabstyle

import com.google.android.material.tabs.TabLayout

/** Shows the selected tab in full and the others dimmed. */
class TabStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.view.alpha = 1f
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Unselected tabs stay at 60% opacity; a tab never selected or unselected keeps its
        // starting alpha.
        tab.view.alpha = 0.6f
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
