/*
 * Holds the reset-password screen's views. Each field is found once by id under the root that bind
 * wraps, and the send-code part is bound from that same root.
 */
package com.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The reset-password screens' views (activity_pwd_reset): the code to the bound phone or email, the new password twice. */
class ActivityPwdResetBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val boundText: TextView = rootView.findViewById(R.id.bound_text)

    @JvmField
    val codeInput: EditText = rootView.findViewById(R.id.code_input)

    /**
     * This is a nested binding, not a single view. SendCodeBinding.bind is given this screen's
     * whole root, so it finds its views among this layout's.
     */
    @JvmField
    val sendCode = SendCodeBinding.bind(rootView)

    @JvmField
    val passwordInput: EditText = rootView.findViewById(R.id.password_input)

    @JvmField
    val confirmPasswordInput: EditText = rootView.findViewById(R.id.confirm_password_input)

    @JvmField
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    /**
     * Returns the root passed to bind, which is also the root the nested send-code binding
     * searched.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityPwdResetBinding(view)
    }
}
