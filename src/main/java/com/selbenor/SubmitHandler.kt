/*
 * Builds its own vertical layout of a numeric password field and a confirm button, with no layout
 * resource. Confirming checks the code's length before closing and passing the code on, and submit
 * prefills the field before opening.
 */
package com.selbenor

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.solrenix.film.sb.R
import com.toast.ToastUtil

/** Asks for the wallet's 6-digit security code, then hands it to [onCode]. */
class SubmitHandler(context: Context, private val onCode: (String) -> Unit) : Dialog(context) {
    val codeInput = EditText(context).apply {
        id = R.id.security_code_input
        hint = context.getString(R.string.sb_security_code_hint)
        // Number class with the password variation masks the digits. LengthFilter(6) stops typing
        // past six characters, so only short input reaches the check below.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    init {
        val confirm = Button(context).apply {
            id = R.id.security_code_confirm
            setText(R.string.sb_confirm)
            setOnClickListener {
                // Spaces are trimmed before counting. A 5-digit code shows the toast and keeps the
                // dialog open, while 6 digits dismiss it first and then call onCode.
                val code = codeInput.text.toString().trim()
                if (code.length != 6) {
                    ToastUtil.show(context, "安全码请设置完整")
                } else {
                    dismiss()
                    onCode(code)
                }
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(codeInput)
            addView(confirm)
        })
    }

    /** Shows the dialog with [code] already typed. */
    fun submit(code: String) {
        codeInput.setText(code)
        show()
    }
}
