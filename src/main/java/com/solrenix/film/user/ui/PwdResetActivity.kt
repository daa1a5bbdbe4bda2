/*
 * Base for the password-reset screens. Each subclass fixes the channel name, the title, the Me
 * field holding the bound address, and the back-button case. initView shows where the code goes,
 * using the current UserStore user. The send button starts the countdown and requests a code for
 * that channel, while submit reads the code and both passwords and hands them to submitPassword,
 * which checks them, disables the button and sends resetPassword.
 */
package com.solrenix.film.user.ui

import androidx.annotation.StringRes
import com.account.UserStore
import com.api.UserApi
import com.binding.ActivityPwdResetBinding
import com.c.data.Me
import com.c.ui.arch.XuArchActivity
import com.errors.ErrorMessages
import com.navigation.ActivityNavigator
import com.registry.ServiceRegistry
import com.solrenix.film.user.R
import com.toast.ToastUtil
import com.util.UriBuilderUtil
import com.velvinia.callback2.ActivityFinishClickListener
import com.viewext.onThrottledClick
import com.zalvilix.DispatcherHolder

/**
 * Resets the login password with a code sent to the account's bound phone or email ([way]: "phone"
 * or "email", [bound] reads it); [back] is the screen's ActivityFinishClickListener case.
 */
abstract class PwdResetActivity(
    private val way: String,
    @StringRes private val title: Int,
    private val bound: (Me) -> String,
    private val back: Int,
) : XuArchActivity(R.layout.activity_pwd_reset) {
    val binding by lazy { contentView<ActivityPwdResetBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener(ActivityFinishClickListener(this, back))
        // UserStore.currentUser is read once, when the view is set up; this class does not refresh
        // the text afterwards.
        binding.boundText.text = getString(R.string.user_pwd_code_to, bound(UserStore.currentUser))
        binding.sendCode.sendCodeButton.setOnClickListener { sendCode() }
        binding.submitButton.onThrottledClick(1000L) { submit() }
    }

    private fun sendCode() {
        // The countdown starts before the request is sent, and nothing here stops it when the
        // request fails.
        binding.sendCode.countDown()
        val request = DispatcherHolder.enqueueFor(ServiceRegistry.get(UserApi::class.java).sendPwdCode(way), this) {
            it.action?.let { action -> ActivityNavigator.handleAction(this, action) }
        }
        request.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(this, it) } }
    }

    private fun submit() {
        val code = UriBuilderUtil.textOf(binding.codeInput)
        val password = UriBuilderUtil.textOf(binding.passwordInput)
        val confirm = UriBuilderUtil.textOf(binding.confirmPasswordInput)
        // Only the new password has to be non-empty, so an empty code still passes this check and
        // is sent. The lambda turns the button back on once the request finishes, whether it
        // succeeded or failed.
        submitPassword(password.isNotEmpty(), password, confirm, binding.submitButton, { binding.submitButton.isEnabled = true }) {
            ServiceRegistry.get(UserApi::class.java).resetPassword(way, code, password, confirm)
        }
    }
}
