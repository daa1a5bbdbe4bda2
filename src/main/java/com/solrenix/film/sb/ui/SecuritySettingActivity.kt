package com.solrenix.film.sb.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.app.bridge.CinemaSessionHolder
import com.c.ui.arch.XuArchActivity
import com.input.CodeInput
import com.obtalix.ActivityDescriptor
import com.solrenix.film.sb.R
import com.velvinia.callback.UiActionDispatcher

/**
 * The wallet's security-code screen (sb/security_setting): the 6-digit code is typed in [binding]'s
 * input, after the phone check that gave [phoneCode]; confirming a code of six characters opens
 * sb/security_confirm to type it again.
 */
open class SecuritySettingActivity : XuArchActivity(R.layout.activity_security_code) {
    /**
     * Also used by the confirm screen, which has the same layout.
     */
    class Binding(root: View) {
        @JvmField
        val codeInput: EditText = root.findViewById(R.id.code_input)

        /**
         * inputView is the same view as codeInput, under a second name.
         */
        @JvmField
        val inputView: EditText = codeInput

        @JvmField
        val confirmButton: Button = root.findViewById(R.id.confirm_button)
    }

    lateinit var binding: Binding
    var phoneCode = ""

    override fun initView() {
        binding = Binding(contentRoot()!!)
        // A missing phoneCode extra becomes "".
        phoneCode = intent.getStringExtra("phoneCode").orEmpty()
        binding.confirmButton.setOnClickListener { UiActionDispatcher(this, 12).invoke(it) }
        // Watches for six characters, the length of a code.
        CodeInput.watch(binding.codeInput, 6, CinemaSessionHolder(this, 0))
    }

    companion object {
        @JvmField
        val properties = emptyArray<ActivityDescriptor>()
    }
}
