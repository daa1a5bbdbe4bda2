/*
 * Displays the signed-in user's nickname, account and VIP state, and observes
 * UserStore.profileHolder with this activity as the owner. Both that observer and the refresh
 * button go through UserInfoActivityCallback objects. The nickname and password rows route to
 * user/nickname and user/pwd with debounced taps.
 */
package com.solrenix.film.user.ui

import com.sydedor.ClickDispatcher
import com.account.UserStore
import com.binding.ActivityUserInfoBinding
import com.c.data.Me
import com.c.ui.arch.XuArchActivity
import com.observer.CallbackObserver
import com.router.ViewUtils
import com.solrenix.film.user.R
import com.sydedor.UserInfoActivityCallback
import com.viewext.onThrottledClick

/** The profile: nickname, account and privilege, with rows to the nickname and password screens. */
class UserInfoActivity : XuArchActivity(R.layout.activity_user_info) {
    val binding by lazy { contentView<ActivityUserInfoBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 2))
        ViewUtils.setDebouncedClick(binding.itemNickname, "user/nickname")
        ViewUtils.setDebouncedClick(binding.itemPwd, "user/pwd")
        // The refresh tap is throttled to one per 1000 ms before it reaches the callback.
        binding.refreshButton.onThrottledClick(1000L, UserInfoActivityCallback(this, 0))
        UserStore.profileHolder.observe(this, CallbackObserver(UserInfoActivityCallback(this, 1), 1))
    }

    fun showUser(me: Me) {
        binding.nicknameText.text = me.nickname
        binding.accountText.text = me.bindAccount
        // isVip only chooses between the two string resources, user_vip_on and user_vip_off.
        binding.vipText.text = if (me.isVip) getString(R.string.user_vip_on) else getString(R.string.user_vip_off)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
