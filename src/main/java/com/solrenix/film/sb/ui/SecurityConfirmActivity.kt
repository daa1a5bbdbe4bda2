/*
 * Second step of setting the security code: phoneCode and the first code come from the launch
 * extras, and the screen reuses SecuritySettingActivity's Binding on the same layout, with
 * CodeInput watching for six characters. confirm compares the trimmed entry with the first code
 * and stops with a toast on a mismatch. Otherwise it sends both to GameApi.setSecurityCode, and
 * the returned player replaces the session's record before the screen closes.
 */
package com.solrenix.film.sb.ui

import com.app.bridge.CinemaSessionHolder
import com.c.ui.arch.XuArchActivity
import com.delegate.ExtraDelegate
import com.input.CodeInput
import com.errors.ErrorMessages
import com.game.GameApi
import com.game.UserSession
import com.obtalix.ActivityDescriptor
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.toast.ToastUtil
import com.zalvilix.DispatcherHolder
import kotlin.reflect.KProperty

/**
 * The second entry of a new security code (sb/security_confirm?phoneCode=..&code=..): when it
 * matches the first, the code is sent to the game server with the phone check's [phoneCode].
 */
class SecurityConfirmActivity : XuArchActivity(R.layout.activity_security_code) {
    @JvmField
    val phoneCodeDelegate = ExtraDelegate("")
    val phoneCode: String by phoneCodeDelegate
    private val code: String by ExtraDelegate("")

    lateinit var binding: SecuritySettingActivity.Binding

    override fun initView() {
        binding = SecuritySettingActivity.Binding(contentRoot()!!)
        binding.confirmButton.setOnClickListener { confirm() }
        CodeInput.watch(binding.codeInput, 6, CinemaSessionHolder(this, 28))
    }

    private fun confirm() {
        // Only the typed entry is trimmed, e.g. "123456 " matches a first code of "123456".
        if (binding.codeInput.text.toString().trim() != code) {
            ToastUtil.show(this, "两次输入的安全码不一致")
            return
        }
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).setSecurityCode(UserSession.getToken(), phoneCode, code), this) { me ->
            UserSession.updateGameMe(me)
            ToastUtil.show(this, "安全码设置成功")
            finish()
        }.onError = { e -> ErrorMessages.messageFor(e)?.let { ToastUtil.show(this, it) } }
    }

    companion object {
        @JvmField
        val properties = emptyArray<ActivityDescriptor>()

        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(SecurityConfirmActivity::phoneCode)
    }
}
