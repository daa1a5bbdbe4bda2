package com.tabtitle

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each tab by its position in [titles]; [kind] tells the call sites apart. */
class TabTitleStrategy(val titles: List<String>, val owner: Any, val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // titles needs an entry for every tab position, or this throws IndexOutOfBoundsException.
        tab.text = titles[position]
    }
}
