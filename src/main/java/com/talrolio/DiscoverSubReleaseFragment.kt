/*
 * Shows one release list per year tab, with the tabs taken from the first entry of the
 * `releaseVodsQuery` setting. The default query is used when that setting is empty. Each page is a
 * `SubReleaseListFragment` whose `year` is the tab's id. The starting tab follows the entry's
 * `selected` id, and `AppEvents.tagEvent` can select a tab by id later.
 */
package com.talrolio

import androidx.viewpager2.widget.ViewPager2
import com.base.BaseFragment
import com.common.bindView
import com.config.AppConfig
import com.config.AppKit
import com.events.AppEvents
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pager.TabPagerAdapter
import com.solrenix.film.video.R
import com.tabstyle.TabSelectedListener

/**
 * 发现页面-子页面-发布
 */
internal class DiscoverSubReleaseFragment : BaseFragment(R.layout.fragment_discover_sub_release) {
    val tabLayout: TabLayout by bindView(R.id.tabs)
    val viewPager: ViewPager2 by bindView(R.id.pager)

    override fun initView() {
        AppKit.track("release")
        // `first()` of this list drives the tabs, the initial selection and the event lookup
        // alike.
        val config = AppConfig.settings.get().releaseVodsQuery.let { if (it.isEmpty()) AppConfig.DEFAULT_RELEASE_QUERY else it }
        val tabs = config.first().data.toTypedArray()

        // The tab id is passed on as the request year. A null tab gives an empty string.
        viewPager.adapter = TabPagerAdapter(this, tabs) { SubReleaseListFragment().apply { year = it?.id ?: "" } }
        viewPager.offscreenPageLimit = -1

        tabLayout.addOnTabSelectedListener(TabSelectedListener())
        TabLayoutMediator(tabLayout, viewPager) { tab, index ->
            tab.text = tabs[index].name
        }.attach()
        AppKit.track("disTab later")
        val selected = config.first().selected
        // For example, a `selected` of "2020" with ids [2021, 2020] picks index 1. A missing id
        // yields -1, which is clamped to 0.
        val selectIndex = if (selected.isNotEmpty()) config.first().data.indexOfFirst { v -> v.id == selected }.coerceAtLeast(0) else 0
        tabLayout.getTabAt(selectIndex)?.select()

        // The event is shared with the rank sub-page, so ids from the other list find no match
        // here and are ignored.
        AppEvents.tagEvent.observe(this) { id ->
            val index = config.first().data.indexOfFirst { v -> v.id == id }
            if (index >= 0) {
                tabLayout.getTabAt(index)?.select()
            }
        }
    }

    override fun loadData(forceUpdate: Boolean) {
    }
}
