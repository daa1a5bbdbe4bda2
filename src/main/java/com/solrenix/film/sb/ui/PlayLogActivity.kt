/*
 * Lists the player's play records in a vertical LinearLayout inside a ScrollView built in code.
 * loadData fetches the log with the session token and rebuilds the list each time, with one text
 * row per record in the server's order, or a single empty-log row. On an error, a toast appears
 * when ErrorMessages gives a message for it.
 */
package com.solrenix.film.sb.ui

import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.c.ui.arch.XuArchActivity
import com.errors.ErrorMessages
import com.game.GameApi
import com.game.UserSession
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.toast.ToastUtil
import com.zalvilix.DispatcherHolder

/** The play log (sb/play_log), which the play-log prompt opens: the games the player opened, newest first. */
class PlayLogActivity : XuArchActivity(0) {
    val recordList by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }

    override fun initView() {
        setContentView(ScrollView(this).apply { addView(recordList) })
    }

    override fun loadData(givePermission: Boolean) {
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).getPlayLog(UserSession.getToken()), this) { records ->
            recordList.removeAllViews()
            for (record in records) recordList.addView(TextView(this).apply { text = "${record.name}  ${record.time}" })
            if (records.isEmpty()) recordList.addView(TextView(this).apply { setText(R.string.sb_play_log_empty) })
        }.onError = { e -> ErrorMessages.messageFor(e)?.let { ToastUtil.show(this, it) } }
    }
}
