package com.userui

import android.view.View
import com.solrenix.film.user.ui.ScanLoginActivity

/** The scan screen's clicks; kind 0 (the back arrow) closes it. */
class ScanLoginClicks(val activity: ScanLoginActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click closes the screen, whatever kind is.
        activity.finish()
    }
}
