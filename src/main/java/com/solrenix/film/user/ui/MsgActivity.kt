/*
 * Hosts the message screen, with system and interactive message pages in a ViewPager2 whose tabs a
 * TabLayoutMediator links to the pages. initView wires the pager, the tab listeners, the mark-read
 * button and the unread-state observer. observeMessages runs on each login state change and
 * collects the message service flow with this activity as owner. Destroying the screen posts a
 * read-message event.
 */
package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.events.AppEvents
import com.flowutil.FlowUtils
import com.google.android.material.tabs.TabLayout
import com.messages.MessageService
import com.observer.CallbackObserver
import com.pageradapter.FragmentListAdapter
import com.solrenix.film.user.R
import com.registry.ServiceRegistry
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.tabs.TabSelectListener
import com.tabstyle.TabStyleListener
import com.tabtitle.TabTitleStrategy
import com.userui.InteractiveMsgFragment
import com.userui.MsgCallbacks
import com.userui.MsgViewModel
import com.userui.SystemMsgFragment
import com.viewext.onClick

/**
 * 消息页面
 */
class MsgActivity : XuArchActivity(R.layout.activity_msg) {

    private val viewModel: MsgViewModel by viewModels()
    private val toolbar by lazy { findViewById<CenteredTitleBar>(R.id.toolbar) }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val pager by lazy { findViewById<ViewPager2>(R.id.pager) }
    private val readButton by lazy { findViewById<TextView>(R.id.btn_read) }

    var tabIndex: Int = 1

    override fun onLoginStateChanged(needLogin: Boolean) {
        observeMessages()
    }

    /**
     * Exposes the tab layout to other code; initView also reaches the tabs through it.
     */
    fun getTabs(): TabLayout = tabLayout

    override fun initView() {
        setupSystemBars()
        toolbar.setNavigationOnClickListener { finish() }
        // Page order must match the title order in msgTabs, because the mediator pairs pages and
        // titles by position.
        val views = listOf<Fragment>(
            SystemMsgFragment(),
            InteractiveMsgFragment()
        )

        val msgTabs = listOf(
            getString(R.string.user_tab_msg_system),
            getString(R.string.user_tab_msg_interactive)
        )

        // With the default limit, pages are created only as needed.
        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        pager.adapter = FragmentListAdapter(this, views, 5)

        getTabs().addOnTabSelectedListener(TabStyleListener())
        getTabs().addOnTabSelectedListener(TabSelectListener(MsgCallbacks(this, 1), 2))
        // attach() has to come after the adapter is set, because TabLayoutMediator throws if the
        // pager has no adapter and builds its tabs from the adapter's item count.
        TabMediator(getTabs(), pager, TabTitleStrategy(msgTabs, this, 9)).attach()

        readButton.onClick(MsgCallbacks(this, 2))

        viewModel.unreadState.observe(this, CallbackObserver(MsgCallbacks(this, 3), 15))
    }


    /**
     * Called from onLoginStateChanged, so each login change calls FlowUtils.collect again on the
     * message flow, passing this activity as owner.
     */
    fun observeMessages() {
        FlowUtils.collect(
            ServiceRegistry.get(MessageService::class.java).messageFlow(),
            this,
            MsgCallbacks(this, 0)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy, so it fires on every destroy, including one caused by a
        // configuration change.
        AppEvents.post("event_read_message")
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
