package com.binding

import android.view.View
import android.widget.Button
import com.solrenix.film.user.R

/** The send-code button of a screen that verifies by code. */
class SendCodeBinding(@JvmField val root: View, @JvmField val sendCodeButton: Button) {
    /**
     * The send-code countdown: the button is off and shows the seconds left; then its label comes
     * back and [end] runs (the screen's SwitchInvoker case, or plainly enabling the button again).
     */
    fun countDown(end: Function0<*> = { sendCodeButton.isEnabled = true }) {
        // The label is kept before the countdown overwrites it, so it can be put back at the end.
        val label = sendCodeButton.text
        sendCodeButton.isEnabled = false
        var left = 60
        sendCodeButton.post(object : Runnable {
            override fun run() {
                if (left == 0) {
                    sendCodeButton.text = label
                    end.invoke()
                } else {
                    // The first run is immediate, so "60s" shows at once and "1s" shows at 59 s.
                    // The label returns and end runs at 60 s.
                    sendCodeButton.text = "${left--}s"
                    sendCodeButton.postDelayed(this, 1000L)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun bind(view: View) = SendCodeBinding(view, view.findViewById(R.id.send_code_button))
    }
}
