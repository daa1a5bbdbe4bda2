package com.gardelia

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.lorrarex.detail.PlayerDetailPage
import com.lorrarex.detail.TvSelectCallback
import com.navigation.ActivityNavigator
import com.selbenor.PrefDelegates
import com.selbenor.TvGuideConfig
import com.selbenor.TvSelectDialog
import com.selbenor.TvTipDialog

/**
 * Send to TV from a player page: [show] offers the ways (TvSelectDialog). Screen cast opens the
 * cast controller with the episode; TV link-up explains itself once (TvTipDialog, remembered in
 * TvGuideConfig) before it does the same; "phone" keeps playing here.
 */
class CastHelper(val activity: FragmentActivity) : TvSelectCallback {
    private var page: PlayerDetailPage? = null
    private var url = ""
    private var title = ""

    var selectDialog: TvSelectDialog? = null
        private set
    var tipDialog: TvTipDialog? = null
        private set

    fun show(page: PlayerDetailPage, url: String, title: String) {
        this.page = page
        this.url = url
        this.title = title
        selectDialog = TvSelectDialog(activity, page, this).also { it.show() }
    }

    /**
     * 0 is screen cast and 1 is TV link-up. Any other value does nothing.
     */
    override fun onSelect(way: Int) {
        when (way) {
            0 -> openCast()
            // A stored time of 0 means the tip was never confirmed, so it shows only then.
            1 -> if (TvGuideConfig().tvGuideTime == 0) {
                // page is set by show, which builds the dialog that calls back here.
                tipDialog = TvTipDialog(activity, page!!, {
                    // Stores the current time in whole seconds, so the value is no longer 0 and
                    // the tip is skipped from now on. The second callback stores nothing.
                    PrefDelegates.tvGuideTime.setValue(null, TvGuideConfig.properties[0], (System.currentTimeMillis() / 1000).toInt())
                    openCast()
                }, {}).also { it.show() }
            } else {
                openCast()
            }
        }
    }

    private fun openCast() {
        // appendQueryParameter encodes url and title, so '&' or '=' in them can't split the query.
        val uri = Uri.parse("vod/cast").buildUpon()
            .appendQueryParameter("url", url)
            .appendQueryParameter("title", title)
            .build()
        ActivityNavigator.navigate(activity, uri, null, null, uri)
    }
}
