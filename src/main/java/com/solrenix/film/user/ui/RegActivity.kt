/*
 * Builds the registration form. An InputChecker tracks the account, password and confirm inputs
 * and controls the register button, and the login prompt is parsed from HTML into linked text. The
 * prompt and the register button each get a throttled click handler.
 */
package com.solrenix.film.user.ui

import android.text.method.LinkMovementMethod
import com.binding.ActivityRegBinding
import com.c.ui.arch.XuArchActivity
import com.debug.DebugLog
import com.formcheck.InputChecker
import com.ixsator.HtmlText
import com.ixsator.LinkTagHandler
import com.solrenix.film.user.R
import com.sydedor.RegActivityCallback as RegClicks
import com.viewext.onThrottledClick

/**
 * 注册页面
 */
class RegActivity : XuArchActivity(R.layout.activity_reg) {

    val binding by lazy { contentView<ActivityRegBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }

        // the register button is enabled only while all inputs are filled
        val checker = InputChecker(this)
        checker.addInput(binding.accountInput)
        checker.addInput(binding.passwordInput)
        checker.addInput(binding.confirmPasswordInput)
        // submitView and enableWhenFilled are set before start(), so the checker is fully
        // configured when it begins.
        checker.submitView = binding.registerButton
        checker.enableWhenFilled = true
        checker.start()

        // LinkMovementMethod makes link spans in the parsed text respond to taps; without it the
        // links are drawn but do nothing.
        binding.loginText.movementMethod = LinkMovementMethod.getInstance()
        HtmlText.parse(DebugLog.resString(this, R.string.user_reg_login), LinkTagHandler())
            .let { binding.loginText.text = it }

        binding.loginText.onThrottledClick(1000L, RegClicks(this, 0))

        binding.registerButton.onThrottledClick(1000L, RegClicks(this, 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
        const val STABILITY = 0
    }
}
