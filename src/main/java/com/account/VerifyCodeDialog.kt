package com.account

import android.app.Dialog
import android.content.Context
import com.binding.SendCodeBinding

/** A dialog that asks for a verification code. */
class VerifyCodeDialog(context: Context) : Dialog(context) {
    /**
     * This is bound on first use. The window must exist by then, or this throws.
     */
    val binding by lazy { SendCodeBinding.bind(window!!.decorView) }
}
