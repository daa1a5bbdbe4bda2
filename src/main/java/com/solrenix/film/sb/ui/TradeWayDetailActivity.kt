/*
 * Shows the saved cash-out account with its real name, or a none-set text, under a back button and
 * an edit button that routes to sb/account_edit. The account is fetched again in onResume rather
 * than once, so coming back from the editor shows the current value. A failed fetch only shows a
 * toast when ErrorMessages.messageFor gives a message, and it leaves the earlier text in place.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.c.ui.arch.XuArchActivity
import com.errors.ErrorMessages
import com.game.GameApi
import com.game.UserSession
import com.navigation.ActivityNavigator
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.toast.ToastUtil
import com.velvinia.callback2.ActivityFinishClickListener
import com.zalvilix.DispatcherHolder
import kotlin.reflect.KProperty

/**
 * The wallet's cash-out way (sb/trade_way): the saved Alipay account ([GameApi.getAccount]), or
 * that none is set, each time the screen shows; its button opens the account editor
 * (sb/account_edit), its back button closes it.
 */
class TradeWayDetailActivity : XuArchActivity(0) {
    val accountView by lazy { TextView(this) }
    val editButton by lazy { Button(this) }

    override fun initView() {
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageButton(context).apply {
                setImageResource(R.mipmap.commonm_ic_back_black)
                setOnClickListener(ActivityFinishClickListener(this@TradeWayDetailActivity, 1))
            })
            addView(accountView)
            addView(editButton)
        })
        // The button already exists through its lazy property, so its text and listener can be set
        // after setContentView has placed it.
        editButton.setText(R.string.sb_account_edit)
        editButton.setOnClickListener {
            val uri = Uri.parse("sb/account_edit")
            ActivityNavigator.navigate(this, uri, Bundle(), null, uri)
        }
    }

    override fun onResume() {
        super.onResume()
        // The request is tied to this activity by launchRequest. Its result fills the shown text
        // with two format arguments, the account first and then realName, and an empty account
        // switches to the none-set string.
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).getAccount(UserSession.getToken()), this) { account ->
            accountView.text = if (account.account.isEmpty()) getString(R.string.sb_account_none)
            else getString(R.string.sb_account_shown, account.account, account.realName)
        }.onError = { e -> ErrorMessages.messageFor(e)?.let { ToastUtil.show(this, it) } }
    }

    companion object {
        @JvmField
        val descriptors = arrayOf<KProperty<*>>()
    }
}
