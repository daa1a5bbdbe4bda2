/*
 * Builds the discover screen as a tabbed pager with four tabs. Each tab's id picks the sub-page
 * fragment to create, and the mediator labels the tabs with their names. The first tab is selected
 * at start. After that, `AppEvents.discoverEvent` can switch tabs by position.
 */
package com.talrolio

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.base.BaseFragment
import com.c.data.Tab
import com.common.bindView
import com.config.AppKit
import com.events.AppEvents
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pager.TabPagerAdapter
import com.solrenix.film.video.R
import com.tabstyle.TabSelectedListener

/**
 * 发现页面
 */
internal class DiscoverFragment : BaseFragment(R.layout.fragment_discover) {
    val tabLayout: TabLayout by bindView(R.id.tabs)
    val viewPager: ViewPager2 by bindView(R.id.pager)

    override fun initView() {
        AppKit.track("discover")
        // These id strings must match the branches of the `when` in the factory below. An id that
        // isn't listed there gets an empty `Fragment`.
        val tabs = arrayOf(
                Tab("release", AppKit.string(R.string.common_tab_release), 0, "release"),
                Tab("netflixNew", AppKit.string(R.string.common_tab_netflix_new), 1, "netflix_new"),
                Tab("topic", AppKit.string(R.string.common_tab_topic), 1, "topic"),
                Tab("rank", AppKit.string(R.string.common_tab_rank), 2, "rank")
        )
        viewPager.adapter = TabPagerAdapter(this, tabs) {
            when (it?.id) {
                "release" -> DiscoverSubReleaseFragment()
                "netflixNew" -> NetflixNewFragment()
                "topic" -> TopicFragment()
                "rank" -> DiscoverSubRankFragment()
                else -> Fragment()
            }
        }
        // -1 is ViewPager2's default-limit value, so no extra pages are kept alive beyond the
        // pager's normal caching.
        viewPager.offscreenPageLimit = -1

        tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // Attach the mediator only after `viewPager.adapter` is set, because
        // `TabLayoutMediator.attach` throws when the pager has no adapter. Labels are read from
        // `tabs` by position.
        TabLayoutMediator(tabLayout, viewPager) { tab, index ->
            tab.text = tabs[index].name
        }.attach()

        tabLayout.getTabAt(0)?.select()

        // An index outside 0..3 makes `getTabAt` return null, so the event is ignored.
        AppEvents.discoverEvent.observe(this) { index ->
            tabLayout.getTabAt(index)?.select()
        }
    }


    /**
     * This page loads no data itself; each sub-page fragment loads its own.
     */
    override fun loadData(forceUpdate: Boolean) {

    }
}
