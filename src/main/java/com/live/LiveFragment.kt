/*
 * Builds the live tab's pages once its view exists. One tab array feeds both the pager adapter and
 * the mediator, so the array's order sets page order and strip labels together.
 */
package com.live

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.aldaro.ListCallbacks
import com.base.BaseFragment
import com.c.data.Tab
import com.common.bindView
import com.config.AppKit
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pager.TabPagerAdapter
import com.solrenix.film.video.R
import com.tabstyle.TabSelectedListener

/** The live tab: a cinema page and a topic page under a tab strip, each built from its tab. */
class LiveFragment : BaseFragment(R.layout.fragment_discover) {
    val tabLayout: TabLayout by bindView(R.id.tabs)
    val viewPager: ViewPager2 by bindView(R.id.pager)

    override fun initView() {
        AppKit.track("live")
        val tabs = arrayOf(
            Tab("cinema", AppKit.string(R.string.video_cinema_title), 0, "cinema"),
            Tab("topic", AppKit.string(R.string.common_tab_topic), 0, "topic"),
        )
        // Each page's fragment comes from ListCallbacks, called with the tab and its index in the
        // array, and the result is cast to Fragment.
        viewPager.adapter = TabPagerAdapter(this, tabs) { ListCallbacks(0).invoke(it, tabs.indexOf(it)) as Fragment }
        tabLayout.addOnTabSelectedListener(TabSelectedListener())
        TabLayoutMediator(tabLayout, viewPager) { tab, index -> tab.text = tabs[index].name }.attach()
    }
}
