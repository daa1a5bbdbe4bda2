/*
 * Signs the user in from the activity_login layout. The login button reads account and password,
 * checks that both are filled, and sends UserApi.login through the dispatcher while a loading text
 * shows. Any action in the reply is handled first, then on success the returned user is saved to
 * UserStore and the screen closes. The register link opens user/reg and closes this screen, and
 * both clicks are throttled to one per 1000 ms.
 */
package com.solrenix.film.user.ui

import android.net.Uri
import com.account.UserStore
import com.api.UserApi
import com.binding.ActivityLoginBinding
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
import kotlin.reflect.KProperty

/** Sign in with account and password; the register link opens the registration screen. */
class LoginActivity : XuArchActivity(R.layout.activity_login) {
    val binding by lazy { contentView<ActivityLoginBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener(ActivityFinishClickListener(this, 18))
        binding.regText.onThrottledClick(1000L) {
            val uri = Uri.parse("user/reg")
            ActivityNavigator.navigate(this, uri, null, null, uri)
            finish()
        }
        binding.loginButton.onThrottledClick(1000L) { login() }
    }

    private fun login() {
        val account = UriBuilderUtil.textOf(binding.accountInput)
        val password = UriBuilderUtil.textOf(binding.passwordInput)
        // Account is checked before password, so when both are empty only the account toast
        // appears.
        when {
            account.isEmpty() -> ToastUtil.showRes(this, R.string.user_toast_account_error)
            password.isEmpty() -> ToastUtil.showRes(this, R.string.user_toast_pwd_empty)
            else -> {
                val request = DispatcherHolder.enqueueFor(ServiceRegistry.get(UserApi::class.java).login(account, password), this) {
                    // The action is handled for every reply, failed or not, before the success
                    // check.
                    it.action?.let { action -> ActivityNavigator.handleAction(this, action) }
                    if (it.isSuccess) {
                        // data is asserted non-null here, so a success reply without data throws.
                        UserStore.saveUser(it.data!!)
                        // The success toast is skipped when the reply carried an action.
                        if (it.action == null) ToastUtil.showRes(this, R.string.user_toast_login_success)
                        finish()
                    }
                }
                request.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(this, it) } }
                // The loading text is attached after the result and error callbacks are set on the
                // request.
                ErrorMessages.withLoading(request, this, getString(R.string.common_loading))
            }
        }
    }

    companion object {
        @JvmField
        val descriptors = arrayOf<KProperty<*>>()
    }
}
