package com.solrenix.film.sb.ui

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/**
 * The wallet's security-code screen (sb module): the 6-digit code is typed in [binding]'s
 * input, after the phone check that gave [phoneCode].
 */
open class SecuritySettingActivity : AppCompatActivity() {
    class Binding(val codeInput: EditText)

    lateinit var binding: Binding
    var phoneCode = ""
}
