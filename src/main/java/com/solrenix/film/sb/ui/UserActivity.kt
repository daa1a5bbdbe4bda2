/*
 * Shows the wallet from the activity_sb_user layout. Balance and nickname come from a fresh getMe
 * call, which also stores the reply in UserSession.gameMe so later readers of that cache see the
 * new balance. Pull-to-refresh and the refresh and trade buttons hand off to callback objects
 * bound to this activity, while the account button routes straight to sb/account_edit. Both the
 * success and the error path of the request call finishRefresh, so the pull indicator stops either
 * way.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.c.ui.arch.XuArchActivity
import com.c.ui.widget.XuRefreshLayout
import com.core.CallbackAdapter
import com.game.AmountFormat
import com.game.GameApi
import com.game.UserSession
import com.navigation.ActivityNavigator
import com.selbenor.LoadingDialog
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.velvinia.callback2.UserActivityClickHandler
import com.zalvilix.DispatcherHolder

/** My wallet (sb/user): the player's balance, a refresh, the trade (only with a security code) and the cash-out account. */
class UserActivity : XuArchActivity(R.layout.activity_sb_user) {
    /** Asks the player to set a security code first. */
    @JvmField
    val bindDialog = lazy {
        // Its confirm action routes to sb/security_phone. As a Lazy field, the dialog is built
        // only when something reads value.
        LoadingDialog(this, getString(R.string.sb_set_security_tip), getString(R.string.sb_set_security)) { navigate("sb/security_phone") }
    }

    private val refreshLayout by lazy { findViewById<XuRefreshLayout>(R.id.refresh_layout) }

    override fun initView() {
        refreshLayout.setOnRefreshListener(CallbackAdapter(this, 20))
        findViewById<Button>(R.id.refresh_button).setOnClickListener { UserActivityClickHandler(this, 0).invoke(it) }
        findViewById<Button>(R.id.trade_button).setOnClickListener { UserActivityClickHandler(this, 1).invoke(it) }
        findViewById<Button>(R.id.account_button).setOnClickListener { navigate("sb/account_edit") }
    }

    /**
     * The incoming flag is not passed on, and refresh is always called with loading false and
     * force true.
     */
    override fun loadData(givePermission: Boolean) = refresh(false, true)

    fun loadPage(refresh: Boolean) = loadData(refresh)

    /** Reloads the player from the game server and shows the balance. */
    fun refresh(loading: Boolean, force: Boolean) {
        // The token is read each time refresh runs, so a refresh after a new sign-in sends the new
        // session's token.
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).getMe(UserSession.getToken()), this) { me ->
            UserSession.updateGameMe(me)
            // The balance shown here comes from the reply, formatted by AmountFormat, not from the
            // session cache.
            findViewById<TextView>(R.id.balance_view).text = getString(R.string.sb_balance, AmountFormat.formatAmount(me.balance))
            findViewById<TextView>(R.id.nickname_view).text = me.nickname
            refreshLayout.finishRefresh()
        }.onError = { refreshLayout.finishRefresh() }
    }

    private fun navigate(route: String) {
        val uri = Uri.parse(route)
        ActivityNavigator.navigate(this, uri, Bundle(), null, uri)
    }

    companion object {
        @JvmField
        var pageFlag = 0
    }
}
