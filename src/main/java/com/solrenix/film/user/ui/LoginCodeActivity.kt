package com.solrenix.film.user.ui

import com.bindings.LoginCodeBinding
import com.c.ui.arch.XuArchActivity
import com.gardelia.queue.TypedWrapper
import com.listeners.InputListener
import com.solrenix.film.user.R
import com.util.UriBuilderUtil
import com.velvinia.callback2.ActivityFinishClickListener
import com.viewext.onThrottledClick

/** Signs another device (a TV, the web) in to this account with the code that device shows. */
class LoginCodeActivity : XuArchActivity(R.layout.activity_login_code) {
    @JvmField
    val binding = lazy { contentView<LoginCodeBinding>() }

    /** Sends the code (its result and error go to the [com.sydedor.LoginCodeCallback]s) and opens the keyboard. */
    private val input: InputListener = TypedWrapper(this, 0)

    override fun initView() {
        setupSystemBars()
        binding.value.toolbar.setNavigationOnClickListener(ActivityFinishClickListener(this, 19))
        binding.value.submitButton.onThrottledClick(1000L) { input.onSendCode(UriBuilderUtil.textOf(binding.value.codeInput)) }
        input.showKeyboard()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
    }
}
