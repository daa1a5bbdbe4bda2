package com.simple

import android.content.DialogInterface

/** A dialog button that only closes the dialog; [kind] tells the call sites apart. */
class SimpleClickHandler(val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Closes the dialog whichever button was pressed; kind is never read.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
