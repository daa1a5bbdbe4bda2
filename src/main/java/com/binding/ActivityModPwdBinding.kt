/*
 * Holds the change-password screen's views: the old password, the new password with its
 * confirmation, and the button. Each is found once by id under the root that bind wraps.
 */
package com.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The change-password screen's views (activity_mod_pwd); its submit button is sendCodeButton. */
class ActivityModPwdBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val oldInput: EditText = rootView.findViewById(R.id.old_input)

    @JvmField
    val passwordInput: EditText = rootView.findViewById(R.id.password_input)

    @JvmField
    val confirmPasswordInput: EditText = rootView.findViewById(R.id.confirm_password_input)

    /**
     * This line looks up R.id.send_code_button, so renaming that id in the layout means changing
     * this line too.
     */
    @JvmField
    val sendCodeButton: Button = rootView.findViewById(R.id.send_code_button)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityModPwdBinding(view)
    }
}
