/*
 * Shows subscriptions in a two-tab pager whose titles come from a fixed list, opening on a tab
 * chosen by the "tab" extra. SubscribeViewModel.refresh runs on loadData, on every login change
 * and on every collectData change. When publishList changes, the pager adapter is told to rebuild
 * its pages.
 */
package com.solrenix.film.video.ui.shelf

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.account.UserStore as AccountManager
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.delegate.ExtraDelegate
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.video.R
import com.shelf.SubscribePagerAdapter
import com.shelf.SubscribeViewModel
import com.tabstyle.TabStyleListener
import com.tabs.TabSelectListener as SimpleTabListener
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.viewutil.bindView

class SubscribeActivity : XuArchActivity(R.layout.activity_subscribe) {

    private val viewModel: SubscribeViewModel by viewModels()

    /**
     * Holds the requested starting tab; it defaults to an empty string when the extra is absent.
     */
    private val tab: String by ExtraDelegate("", 2)
    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    val tabLayout: TabLayout by bindView(R.id.tabs)
    private val pager: ViewPager2 by bindView(R.id.pager)

    override fun loadData(givePermission: Boolean) {
        viewModel.refresh()
    }

    override fun initView() {
        fit()
        toolbar.setNavigationOnClickListener { finish() }
        val strings = listOf("已上线", "未上线")
        // With the default limit, neighbouring pages are left to RecyclerView's own caching.
        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        pager.adapter =
            SubscribePagerAdapter(this,
                strings, 2)
        tabLayout.addOnTabSelectedListener(TabStyleListener())
        tabLayout
            .addOnTabSelectedListener(
                SimpleTabListener(
                    { it.view.invalidate() },
                    2,
                ),
            )
        // Titles each tab from strings by position; attach needs the pager adapter set beforehand,
        // which is why the adapter is assigned first.
        TabMediator(
            tabLayout,
            pager,
        ) { tab, position ->
            tab.text = strings[position]
        }
            .attach()
        // Only "trailer" opens the second tab; any other value, including the empty default, opens
        // the first.
        val defaultTabIndex = if (tab == "trailer") {
            1
        } else {
            0
        }
        // Runs after attach so the tabs exist; the safe call skips selection if the index is
        // missing.
        tabLayout.getTabAt(defaultTabIndex)
            ?.select()
        AccountManager.loginLiveData.observe(this) { viewModel.refresh() }
        // Every new publishList value redraws all pager pages.
        viewModel.publishList.observe(this) { pager.adapter?.notifyDataSetChanged() }
        viewModel.collectData
            .observe(this) { viewModel.refresh() }
    }
}
