/*
 * A settings screen that binds the teen-mode switch to the user profile and passes the line,
 * settings and clear-cache rows to SettingActivityHandler. The two dialogs are created lazily
 * through SettingProviderFactory, so neither is built until it is first read. A tap sends the
 * switch's new state with switchTeenMode, and each profile emission sets the switch again, so the
 * switch shows what the stored profile holds.
 */
package com.solrenix.film.main.ui

import com.account.UserStore
import com.api.UserApi
import com.binding.ActivitySettingBinding
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.dortara.FinishClickListener
import com.dortara.SettingActivityHandler
import com.dortara.SettingProviderFactory
import com.factory.FactoryHelper
import com.registry.ServiceRegistry
import com.selbenor.SettingDialog
import com.solrenix.film.main.R
import com.viewext.onThrottledClick
import com.zalvilix.DispatcherHolder

/** Settings: teen mode, the network line, the settings dialog and clearing the cache. */
class SettingActivity : XuArchActivity(R.layout.activity_setting) {
    val binding by lazy { contentView<ActivitySettingBinding>() }

    @JvmField
    val settingDialog: Lazy<Any?> = FactoryHelper.createLazyValue(SettingProviderFactory(this, 0))

    @JvmField
    val routeDialog: Lazy<Any?> = FactoryHelper.createLazyValue(SettingProviderFactory(this, 2))

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener(FinishClickListener(this, 2))
        UserStore.profileHolder.observe(this) { binding.teenSwitch.isChecked = it.teenMode }
        // isChecked is read inside the click, after the switch has toggled itself, so the value
        // passed is the state the user just asked for.
        binding.teenSwitch.onThrottledClick(1000L) { switchTeenMode(binding.teenSwitch.isChecked) }
        binding.itemLine.onThrottledClick(1000L, SettingActivityHandler(this, 3))
        binding.itemSetting.onThrottledClick(1000L, SettingActivityHandler(this, 4))
        binding.itemClearCache.onThrottledClick(1000L, SettingActivityHandler(this, 5))
    }

    /** Asks the server to switch teen mode; the reply and an error go to [SettingActivityHandler]. */
    fun switchTeenMode(open: Boolean) {
        // The server takes the mode as 1 for on and 0 for off.
        val call = ServiceRegistry.get(UserApi::class.java).setTeenMode(if (open) 1 else 0)
        val request = DispatcherHolder.enqueueFor(call, this, SettingActivityHandler(this, 1))
        request.onError = SettingActivityHandler(this, 0)
    }

    /** The settings dialog's close. */
    class SettingDialogListener(val activity: SettingActivity) : (SettingDialog) -> Unit {
        override fun invoke(dialog: SettingDialog) = dialog.dismiss()
    }

    /** A line picked in the line dialog: the line row names it. */
    class RouteDialogListener(val activity: SettingActivity) : (LineItem) -> Unit {
        override fun invoke(line: LineItem) {
            activity.binding.itemLine.text = activity.getString(R.string.main_setting_line) + " · " + line.name
        }
    }
}
