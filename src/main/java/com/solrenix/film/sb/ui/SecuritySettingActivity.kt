package com.solrenix.film.sb.ui

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.obtalix.ActivityDescriptor

/**
 * The wallet's security-code screen (sb module): the 6-digit code is typed in [binding]'s
 * input, after the phone check that gave [phoneCode].
 */
open class SecuritySettingActivity : AppCompatActivity() {
    class Binding(val codeInput: EditText, @JvmField val confirmButton: View = View(codeInput.context)) {
        /** The code input, as the code-input listener names it. */
        @JvmField
        val inputView: EditText = codeInput
    }

    lateinit var binding: Binding
    var phoneCode = ""

    companion object {
        @JvmField
        val properties = emptyArray<ActivityDescriptor>()
    }
}
