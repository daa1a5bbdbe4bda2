/*
 * Hosts the video tabs screen: a TabLayout and a ViewPager2 whose pages come from the configured
 * video tabs. It falls back to a default list when none are configured. The binding and views are
 * resolved lazily from the fragment's view, so they must be read only after the view exists. The
 * tab view model lives in the activity's store. initView builds the adapter and mediator, selects
 * the configured tab and observes tab-changed events.
 */
package com.video.tabs

import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.base.BaseFragment
import com.binding.FragmentVideoBinding
import com.channel.ChannelTabTitles
import com.common.TabChangeHandler
import com.config.AppConfig
import com.debug.DebugLog
import com.events.AppEvents
import com.google.android.material.tabs.TabLayout
import com.observer.ObserverAdapter
import com.pagefactory.PageFactory
import com.pager.TabPagerAdapter
import com.solrenix.film.video.R
import com.google.android.material.tabs.TabLayoutMediator
import com.tabstyle.TabSelectedListener
import com.viewutil.ViewHelper

class VideoFragment : BaseFragment(R.layout.fragment_video) {
    private val binding by lazy(VideoViewModelProvider(this))
    /**
     * Store and factory both come from the activity, so this fragment shares one
     * VideoTabsViewModel with anything else in the activity that asks for it.
     */
    private val viewModel by createViewModelLazy(
        VideoTabsViewModel::class,
        ActivityStoreProvider(this),
        ActivityFactoryProvider(this),
    )
    private val tabLayout by lazy(FragmentViewProvider(this, 0))
    private val viewPager by lazy(FragmentViewProvider(this, 1))

    override fun initOptions() {
        fullScreen = true
    }

    override fun onVisibleChanged(visible: Boolean) = Unit

    override fun initView() {
        // An empty configured list is replaced by the default tabs, so tabs is never built from an
        // empty settings list.
        val videoTabs = AppConfig.instance.settings().videoTabs.ifEmpty { AppConfig.defaultVideoTabs }
        val tabs = videoTabs.toTypedArray()
        // The tab container is shown only when there is more than one tab, and only after its
        // first layout pass has let adjustLayout run.
        if (videoTabs.size > 1) {
            (binding as FragmentVideoBinding).tabContainer.doOnLayout { view ->
                ViewHelper.adjustLayout(view)
                view.visibility = View.VISIBLE
            }
        }

        (viewPager as ViewPager2).offscreenPageLimit = -1

        (viewPager as ViewPager2).adapter = TabPagerAdapter(this, tabs, PageFactory(22))

        // 设置自定义样式
        (tabLayout as TabLayout).addOnTabSelectedListener(TabSelectedListener())

        // 绑定TabLayout和ViewPager2
        TabLayoutMediator(
            tabLayout as TabLayout,
            viewPager as ViewPager2,
            ChannelTabTitles(this, tabs, 23)
        ).attach()
        DebugLog.log("videoTab init")
        // Picks the first tab marked selected and clamps a missing match (-1) to 0. For example,
        // with tabs a, b, c and only b selected, the index is 1; with none selected, it is 0.
        val select = if (videoTabs.size > 1) {
            videoTabs.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        } else {
            0
        }
        (tabLayout as TabLayout).getTabAt(select)?.select()
        // Tab-changed events are observed with this fragment as the lifecycle owner.
        AppEvents.tabChanged.observe(this, ObserverAdapter(TabChangeHandler(videoTabs, this, 6), 21))
    }
}
