package com.selbenor

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.activityutil.ActivityUtils
import com.c.data.LineItem

/**
 * The network-line dialog: it shows the lines of the domain setting ([DomainLineFragment]). A
 * picked line that answers its check becomes the API domain and goes to [onLineClick]; a line that
 * fails its check calls [onFail].
 */
class LineSwitchDialog(
    val context: Context,
    val onFail: () -> Any?,
    val onLineClick: (LineItem) -> Any?,
) {
    private var fragment: DomainLineFragment? = null

    /**
     * False before open, and once the fragment's dialog is gone or hidden.
     */
    fun isShowing(): Boolean = fragment?.dialog?.isShowing == true

    fun open() {
        // The context must lead to a FragmentActivity, or the cast throws.
        val activity = ActivityUtils.findActivity(context) as FragmentActivity
        val shown = DomainLineFragment()
        shown.owner = this
        fragment = shown
        shown.show(activity.supportFragmentManager, "domain_line")
    }

    fun show() = open()
}
