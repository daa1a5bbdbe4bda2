package com.solrenix.film.user.ui

import com.api.UserApi
import com.bindings.LoginCodeBinding
import com.c.ui.arch.XuArchActivity
import com.errors.ErrorMessages
import com.registry.ServiceRegistry
import com.solrenix.film.user.R
import com.sydedor.LoginCodeCallback
import com.util.UriBuilderUtil
import com.velvinia.callback2.ActivityFinishClickListener
import com.viewext.onThrottledClick
import com.zalvilix.DispatcherHolder

/** Signs another device (a TV, the web) in to this account with the code that device shows. */
class LoginCodeActivity : XuArchActivity(R.layout.activity_login_code) {
    @JvmField
    val binding = lazy { contentView<LoginCodeBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.value.toolbar.setNavigationOnClickListener(ActivityFinishClickListener(this, 19))
        binding.value.submitButton.onThrottledClick(1000L) { onSendCode(UriBuilderUtil.textOf(binding.value.codeInput)) }
    }

    /** Sends the code; the result and the error go to their [LoginCodeCallback]s. */
    fun onSendCode(code: String) {
        val call = ServiceRegistry.get(UserApi::class.java).loginWithCode(code)
        val request = DispatcherHolder.enqueueFor(call, this) { LoginCodeCallback(this, 0).invoke(it) }
        request.onError = { LoginCodeCallback(this, 1).invoke(it) }
        ErrorMessages.withLoading(request, this, getString(R.string.common_loading))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
    }
}
