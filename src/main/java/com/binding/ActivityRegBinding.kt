/*
 * Holds the registration screen's views: the account, the password with its confirmation, the
 * register button and a text link. Each is found once by id under the root that bind wraps.
 */
package com.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The registration screen's views (activity_reg). */
class ActivityRegBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val accountInput: EditText = rootView.findViewById(R.id.account_input)

    @JvmField
    val passwordInput: EditText = rootView.findViewById(R.id.password_input)

    @JvmField
    val confirmPasswordInput: EditText = rootView.findViewById(R.id.confirm_password_input)

    @JvmField
    val registerButton: Button = rootView.findViewById(R.id.register_button)

    /**
     * This is a TextView rather than a button, so its tap has to be set on it as on any view.
     */
    @JvmField
    val loginText: TextView = rootView.findViewById(R.id.login_text)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityRegBinding(view)
    }
}
