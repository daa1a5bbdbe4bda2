package com.common

import androidx.fragment.app.Fragment
import com.c.data.Tab
import com.google.android.material.tabs.TabLayout
import com.video.tabs.FragmentViewProvider

/**
 * Selects the tab whose id an event names in [owner]'s tab strip; an id that is not among [tabs]
 * is ignored ([kind] is the handler's slot in the caller).
 */
class TabChangeHandler(
    private val tabs: List<Tab>,
    private val owner: Fragment,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Only the first tab with a matching id is selected.
        val index = tabs.indexOfFirst { it.id == id }
        // The view check keeps the lookup away from a fragment whose view is not made yet or
        // already gone.
        if (index >= 0 && owner.view != null) {
            (FragmentViewProvider(owner, 0)() as TabLayout).getTabAt(index)?.select()
        }
    }
}
