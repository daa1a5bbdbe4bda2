package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.binding.SendCodeBinding
import com.c.ui.arch.XuArchActivity
import com.errors.ErrorMessages
import com.game.GameApi
import com.game.UserSession
import com.navigation.ActivityNavigator
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.toast.ToastUtil
import com.velvinia.callback.SwitchInvoker
import com.zalvilix.DispatcherHolder

/** The phone check before a security code is set (sb/security_phone): the code sent to the bound phone. */
class SecurityPhoneActivity : XuArchActivity(R.layout.activity_security_phone) {
    val phoneBinding by lazy { SendCodeBinding.bind(contentRoot()!!) }

    override fun initView() {
        // The bound phone of the session's player.
        findViewById<TextView>(R.id.phone_view).text = UserSession.gameMe.bindPhone
        findViewById<Button>(R.id.next_button).setOnClickListener { next() }
        // No SMS service is built in: the button only starts its countdown, whose end enables it
        // again.
        phoneBinding.sendCodeButton.setOnClickListener { phoneBinding.countDown(SwitchInvoker(this, 10)) }
    }

    private fun next() {
        // The code is sent even when empty; the server's error then shows as a toast.
        val smsCode = findViewById<EditText>(R.id.sms_code_input).text.toString().trim()
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).checkPhone(UserSession.getToken(), smsCode), this) { phoneCode ->
            val uri = Uri.parse("sb/security_setting?phoneCode=$phoneCode")
            // The phoneCode is placed in the route as received; for example, 123 gives
            // sb/security_setting?phoneCode=123.
            ActivityNavigator.navigate(this, uri, Bundle(), null, uri)
            // Finished so that back from the setting screen does not return to the phone check.
            finish()
        }.onError = { e -> ErrorMessages.messageFor(e)?.let { ToastUtil.show(this, it) } }
    }

    companion object {
        const val STABILITY = 0
    }
}
