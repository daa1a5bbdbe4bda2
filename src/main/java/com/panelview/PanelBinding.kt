/*
 * Looks up each view of the sb tab's panel layout once, from the inflated root, so callers reach
 * them as fields. The binding must be built after that layout is inflated.
 */
package com.panelview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.widget.XuRefreshLayout
import com.solrenix.film.sb.R

/** The sb tab's views (fragment_sb_panel). */
class PanelBinding(val root: View) {
    @JvmField
    val refreshLayout: XuRefreshLayout = root.findViewById(R.id.refresh_layout)

    @JvmField
    val tipsView: TextView = root.findViewById(R.id.tips_view)

    @JvmField
    val domainView: TextView = root.findViewById(R.id.domain_view)

    @JvmField
    val balanceView: TextView = root.findViewById(R.id.balance_view)

    /**
     * Typed as AdSlotView, so the layout's ad_view must be that class. Calling load on it records
     * the slot and hides the view.
     */
    @JvmField
    val adView: AdSlotView = root.findViewById(R.id.ad_view)

    @JvmField
    val gameList: RecyclerView = root.findViewById(R.id.game_list)

    @JvmField
    val loadingView: View = root.findViewById(R.id.loading_view)

    @JvmField
    val tradeButton: View = root.findViewById(R.id.trade_button)

    @JvmField
    val refreshButton: View = root.findViewById(R.id.refresh_button)

    @JvmField
    val kefuButton: View = root.findViewById(R.id.kefu_button)

    @JvmField
    val userButton: View = root.findViewById(R.id.user_button)

    @JvmField
    val payButton: View = root.findViewById(R.id.pay_button)
}
