/*
 * Handles the message screen's events, chosen by kind. Kind 0 stores the fetched unread counts in
 * the shared MsgViewModel. Kind 1 records the selected tab as a message type. Kind 2 marks that
 * type read and stores the counts that come back. Any other kind draws the counts as tab badges.
 * Because the list tabs observe the same state, each new value makes them reload.
 */
package com.userui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.c.data.XuSimpleNullResult
import com.errors.ErrorMessages
import com.google.android.material.tabs.TabLayout
import com.messages.MessageService
import com.navigation.ActivityNavigator
import com.messages.MsgUnread
import com.registry.ServiceRegistry
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.MsgActivity
import com.toast.ToastUtil
import com.zalvilix.DispatcherHolder

/**
 * The message screen's handlers, by [kind]: 0 takes the unread counts, 1 follows the selected tab,
 * 2 marks the current tab's messages read, 3 shows the unread counts on the tabs.
 */
class MsgCallbacks(val activity: MsgActivity, val kind: Int) : (Any?) -> Unit {
    /**
     * ViewModelProvider scoped to the activity returns the same stored instance on each access, so
     * all kinds share one state.
     */
    private val viewModel get() = ViewModelProvider(activity)[MsgViewModel::class.java]

    override fun invoke(value: Any?) {
        when (kind) {
            // A failed result changes nothing.
            0 -> (value as XuSimpleNullResult<*>).takeIf { it.isSuccess }?.let { viewModel.unreadState.value = it.data as MsgUnread }
            // Tab position 0 becomes type 1 (system) and position 1 becomes type 2 (interactive),
            // matching the MsgListFragment subclasses.
            1 -> activity.tabIndex = (value as TabLayout.Tab).position + 1
            2 -> {
                // Sends whatever type kind 1 last set.
                val call = ServiceRegistry.get(MessageService::class.java).read(activity.tabIndex)
                DispatcherHolder.enqueueFor(call, activity) {
                    it.action?.let { action -> ActivityNavigator.handleAction(activity, action) }
                    // The returned counts replace the state, which redraws the badges and reloads
                    // the lists.
                    if (it.isSuccess) viewModel.unreadState.value = it.data
                }.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(activity, it) } }
            }
            else -> {
                val unread = value as MsgUnread
                // The first tab gets the system count and the second the interactive count.
                listOf(unread.system, unread.interactive).forEachIndexed { i, count ->
                    activity.getTabs().getTabAt(i)?.orCreateBadge?.apply {
                        number = count
                        // A count of 0 hides the badge.
                        isVisible = count > 0
                    }
                }
                // With counts of 0 and 3 the sum is 3, so marking read stays enabled; with 0 and 0
                // it is disabled.
                activity.findViewById<TextView>(R.id.btn_read).isEnabled = unread.system + unread.interactive > 0
            }
        }
    }
}
