package com.tabstyle

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

/** Shows the selected tab's title in bold and the others in the normal style. */
class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = style(tab, Typeface.BOLD)

    override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, Typeface.NORMAL)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun style(tab: TabLayout.Tab, style: Int) {
        // Only direct TextView children are styled; the null typeface means the default family in
        // that style.
        tab.view.children.filterIsInstance<TextView>().forEach { it.setTypeface(null, style) }
    }
}
