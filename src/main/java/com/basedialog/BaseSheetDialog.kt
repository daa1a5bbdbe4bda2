package com.basedialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/** A dialog that sits at the bottom of the screen across its width; [flags] are the creator's options (none read). */
open class BaseSheetDialog(context: Context, flags: Int) : BaseDialog(context, 0) {
    override fun onStart() {
        super.onStart()
        // Applied on every start, so each show keeps the bottom, full-width placement.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
