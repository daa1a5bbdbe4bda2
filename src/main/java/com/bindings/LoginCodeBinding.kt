/*
 * Holds the login-code screen's toolbar, code input and its submit and scan buttons, each found by
 * id once when the binding is built from the inflated root.
 */
package com.bindings

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The login-code screen's views (activity_login_code). */
class LoginCodeBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val codeInput: EditText = rootView.findViewById(R.id.code_input)

    @JvmField
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    @JvmField
    val scanButton: Button = rootView.findViewById(R.id.scan_button)

    override fun getRoot() = rootView

    companion object {
        /**
         * JvmStatic makes bind static, the form contentView() calls by reflection.
         */
        @JvmStatic
        fun bind(view: View) = LoginCodeBinding(view)
    }
}
