package com.binding

import android.view.View
import android.widget.Button
import com.solrenix.film.user.R

/** The send-code button of a screen that verifies by code. */
class SendCodeBinding(@JvmField val root: View, @JvmField val sendCodeButton: Button) {
    companion object {
        @JvmStatic
        fun bind(view: View) = SendCodeBinding(view, view.findViewById(R.id.send_code_button))
    }
}
