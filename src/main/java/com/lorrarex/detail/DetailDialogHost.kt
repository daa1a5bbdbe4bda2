package com.lorrarex.detail

import android.view.View
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.velvinia.callback.AdFinishListener
import com.velvinia.callback.BitrateControlListener
import com.velvinia.callback.SbControlListener

/** The film detail screen's listener for its player parts. */
class DetailDialogHost(@JvmField val activity: VodDetailActivity) : AdFinishListener, BitrateControlListener, SbControlListener {
    /** The control row's "more": the player's menu, with the cast and source flags of the row. */
    fun onControlClick(castUsable: Boolean, canSwitchSource: Boolean) {
        val menu = activity.menuView
        // Each tap toggles the menu; the two flags do not change what it shows.
        menu.visibility = if (menu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
