/*
 * A top-up screen: the pay button sends the trimmed amount with the session token to
 * GameApi.topUp, and the reply map sets the payment line. loadPage only ends the pull-to-refresh
 * indicator and reloads nothing.
 */
package com.solrenix.film.sb.ui

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.c.ui.arch.XuArchActivity
import com.c.ui.widget.XuRefreshLayout
import com.core.CallbackAdapter
import com.errors.ErrorMessages
import com.game.GameApi
import com.game.UserSession
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.toast.ToastUtil
import com.zalvilix.DispatcherHolder

/** Top-up (sb/pay): sends an amount to the game server and shows the order's payment state. */
class PayActivity : XuArchActivity(R.layout.activity_sb_pay) {
    override fun initView() {
        findViewById<XuRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(CallbackAdapter(this, 17))
        findViewById<Button>(R.id.pay_button).setOnClickListener { topUp() }
    }

    fun loadPage(refresh: Boolean) {
        findViewById<XuRefreshLayout>(R.id.refresh_layout).finishRefresh()
    }

    private fun topUp() {
        val amount = findViewById<EditText>(R.id.amount_input).text.toString().trim()
        // An empty or whitespace-only amount sends nothing; any other text goes to the server as
        // typed.
        if (amount.isEmpty()) return
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).topUp(UserSession.getToken(), amount), this) { order ->
            val state = findViewById<TextView>(R.id.pay_state)
            // Only a Boolean true under "paid" clears the line; otherwise sb_unpaid is filled with
            // the order id's text, e.g. orderId 88 gives "88".
            state.text = if (order["paid"] == true) "" else getString(R.string.sb_unpaid, order["orderId"].toString())
        }.onError = { e -> ErrorMessages.messageFor(e)?.let { ToastUtil.show(this, it) } }
    }
}
