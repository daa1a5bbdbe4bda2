/*
 * Shows the player's tradable game balance and a button that opens the play-log prompt. Each load
 * also asks the game server for the cash-out account, and if that account is empty it shows the
 * trade-way prompt. initView builds the layout and loadData fills it. The balance comes from the
 * cached UserSession.gameMe rather than from a new request, so it is only as fresh as the last
 * update of that session.
 */
package com.solrenix.film.sb.ui

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.c.ui.arch.XuArchActivity
import com.game.AmountFormat
import com.game.GameApi
import com.game.UserSession
import com.prompt.PlayLogPromptDialog
import com.prompt.TradeWayPromptDialog
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.velvinia.callback.SwitchInvoker
import com.zalvilix.DispatcherHolder
import kotlin.reflect.KProperty

/**
 * The trade (sb/trade): the balance that can be traded; with no cash-out account yet it asks for
 * one first ([tradeWayPrompt]). Its page states come from [stateRequest].
 */
class TradeDetailActivity : XuArchActivity(0) {
    /**
     * Held as a Lazy instead of a delegated property, so that loadData can create it by reading
     * value.
     */
    val stateRequest = lazy(SwitchInvoker(this, 11))
    val tradeWayPrompt by lazy { TradeWayPromptDialog(this) }
    val playLogPrompt by lazy { PlayLogPromptDialog(this) }
    private val balanceView by lazy { TextView(this) }

    override fun initView() {
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(balanceView)
            addView(Button(context).apply {
                text = "查看游戏记录"
                setOnClickListener { playLogPrompt.show() }
            })
        })
    }

    override fun loadData(givePermission: Boolean) {
        // Reading value runs the initializer on the first load only, and later loads reuse that
        // same instance.
        stateRequest.value
        balanceView.text = getString(R.string.sb_balance, AmountFormat.formatAmount(UserSession.gameMe.balance))
        // The account check runs on every loadData, and an account string of length zero is the
        // only case that shows the trade-way prompt.
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).getAccount(UserSession.getToken()), this) { account ->
            if (account.account.isEmpty()) tradeWayPrompt.show()
        }
    }

    companion object {
        @JvmField
        val DELEGATED_PROPERTIES = arrayOf<KProperty<*>>()
    }
}
