package com.lorrarex.detail

import android.app.Dialog
import android.content.Context

/** The film detail's episode list, closed by its own button. */
class EpisodeListDialog(context: Context) : Dialog(context) {
    /**
     * Only shows the dialog; nothing else is set up on opening.
     */
    fun open() = show()
}
