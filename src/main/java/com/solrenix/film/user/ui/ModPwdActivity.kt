package com.solrenix.film.user.ui

import android.view.View
import com.api.UserApi
import com.binding.ActivityModPwdBinding
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.ui.arch.XuArchActivity
import com.errors.ErrorMessages
import com.navigation.ActivityNavigator
import com.registry.ServiceRegistry
import com.solrenix.film.user.R
import com.toast.ToastUtil
import com.util.UriBuilderUtil
import com.velvinia.callback.SwitchInvoker
import com.velvinia.callback2.ActivityFinishClickListener
import com.viewext.onThrottledClick
import com.zalvilix.DispatcherHolder
import retrofit2.Call

/** Change the login password: the old one, then the new one twice. */
class ModPwdActivity : XuArchActivity(R.layout.activity_mod_pwd) {
    val viewBinding by lazy { contentView<ActivityModPwdBinding>() }

    override fun initView() {
        setupSystemBars()
        viewBinding.toolbar.setNavigationOnClickListener(ActivityFinishClickListener(this, 20))
        viewBinding.sendCodeButton.onThrottledClick(1000L) { submit() }
    }

    private fun submit() {
        val old = UriBuilderUtil.textOf(viewBinding.oldInput)
        val password = UriBuilderUtil.textOf(viewBinding.passwordInput)
        val confirm = UriBuilderUtil.textOf(viewBinding.confirmPasswordInput)
        // Only the old and new passwords must be filled; an empty confirm then fails the match
        // check unless the new one matches it.
        submitPassword(old.isNotEmpty() && password.isNotEmpty(), password, confirm, viewBinding.sendCodeButton, SwitchInvoker(this, 18)) {
            ServiceRegistry.get(UserApi::class.java).changePassword(old, password, confirm)
        }
    }

    companion object {
        const val STABILITY = 0
        const val DEFAULT_STATE = 0
    }
}

/**
 * The change- and reset-password screens' submit: with the fields [filled] and the new [password]
 * confirmed, [button] goes off and [call] is sent (its tip is shown, a success closes the screen);
 * at the end [enable] turns the button on again.
 */
internal fun XuArchActivity.submitPassword(
    filled: Boolean,
    password: String,
    confirm: String,
    button: View,
    enable: Function0<*>,
    call: () -> Call<XuSimpleNullResult<Me>>,
) {
    when {
        // Empty fields are reported before a confirm mismatch, and each case shows a single toast.
        !filled -> ToastUtil.showRes(this, R.string.user_toast_pwd_empty)
        confirm != password -> ToastUtil.showRes(this, R.string.user_toast_confirm_pwd_error)
        else -> {
            // The button goes off before the request, so a second tap can't send it again until
            // enable runs.
            button.isEnabled = false
            val request = DispatcherHolder.enqueueFor(call(), this) {
                // The server's action runs first, whether the reply succeeded or not.
                it.action?.let { action -> ActivityNavigator.handleAction(this, action) }
                // Only a success closes the screen; a failure leaves the fields filled for another
                // try.
                if (it.isSuccess) finish()
            }
            request.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(this, it) } }
            // Added to onFinally, so the button is turned on again once the request ends.
            request.onFinally.add { enable.invoke() }
        }
    }
}
