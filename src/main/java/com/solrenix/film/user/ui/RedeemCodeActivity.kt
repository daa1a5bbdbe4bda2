/*
 * Shows the redeem-code screen, with an about link and a tip text both read from ConfigStore with
 * built-in fallbacks, plus a watcher on the code input and a throttled submit button.
 */
package com.solrenix.film.user.ui

import com.appdata.ConfigStore
import com.binding.ActivityRedeemCodeBinding
import com.c.ui.arch.XuArchActivity
import com.router.ViewUtils
import com.solrenix.film.user.R
import com.textwatch.SharedTextWatcher
import com.userui.RedeemClicks
import com.viewext.onThrottledClick

/**
 * 兑换码兑换功能
 */

class RedeemCodeActivity : XuArchActivity(R.layout.activity_redeem_code) {

    val binding by lazy { contentView<ActivityRedeemCodeBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }

        // ifEmpty swaps in the default only for an empty string; a value made only of spaces is
        // kept as it is.
        val aboutRoute = ConfigStore.redeemRoute.ifEmpty { "about" }
        val tip = ConfigStore.redeemTip.ifEmpty { "输入兑换码获取高清加速特权" }

        ViewUtils.setDebouncedClick(binding.aboutView, aboutRoute)
        binding.tipText.text = tip

        binding.codeInput.addTextChangedListener(SharedTextWatcher(this, 4))

        binding.submitButton.onThrottledClick(1000L, RedeemClicks(this, 0))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
