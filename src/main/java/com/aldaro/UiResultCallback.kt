/*
 * Bundles many small result, error and view-setup handlers into one function object, choosing the
 * handler by the integer index given at construction. The handlers write to shared static state:
 * playback speed and integers go to CacheReader, and failure counters go to JsonInterceptor. Those
 * counters are reset to zero by the success handlers for indexes 13 and 15 and incremented by the
 * error-style handlers. Index 13 chains a second request: when the account result succeeds with a
 * non-empty game token, it enqueues fetchGame, with new instances for index 15 as the result
 * handler and index 16 as the error handler. The other branches style state views, log results,
 * release one of two locks when sign-in changes, join regex groups, or configure JSON settings.
 */
package com.aldaro

import android.view.Gravity
import android.view.View
import com.ads.AdCache
import com.api.AccountApi
import com.appskin.resources.R
import com.scope.AppScope
import com.b.bk.BKLinearLayout
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.cache.CacheReader
import com.clicks.ClickHandler
import com.debug.DebugLog
import com.common.RetryAction
import com.jsonconfig.JsonSettings
import com.priledor.LayoutCallback
import com.listeners.ClickListenerAdapter
import com.logging.LogUtil
import com.ixlefen.JsonInterceptor
import com.service.ServiceCache
import com.zalvilix.DispatcherHolder
import com.solrenix.film.sb.R as SbR
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.video.data.VodSpeed
import com.game.UserSession
import com.prisator.LazyValueFactory
import com.account.UserStore

/**
 * Shared callback whose behaviour is selected by [index].
 */
class UiResultCallback(val index: Int) : (Any?) -> Any? {

    /**
     * The owner argument is dropped; only the index is kept, so two instances with the same index
     * behave identically.
     */
    constructor(owner: Any?, index: Int) : this(index)

    /**
     * Each branch casts value to the type that index expects, so a mismatched argument throws
     * ClassCastException. Every branch returns Unit except 27, which returns a String.
     */
    override fun invoke(value: Any?): Any? {
        // Any index other than 0 through 28 falls to the else branch, which needs a JsonSettings
        // argument.
        when (this.index) {
            0 -> {
                val error = value as Throwable
                LogUtil.error(
                    error,
                    "it",
                    "logOnline cinema catch= ",
                    error
                )
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                val error = value as Throwable
                LogUtil.error(
                    error,
                    "it",
                    "catch reviews ",
                    error
                )
                // The count is logged before it is incremented, so the first failure logs 0.
                LogUtil.info(JsonInterceptor.requestCount, "xxx ")
                JsonInterceptor.requestCount++
                return Unit
            }
            3 -> {
                val speedInfo = value as VodSpeed
                CacheReader.setSpeed(speedInfo.speed)
                return Unit
            }
            4 -> {
                val result = value as XuSimpleNullResult<*>
                DebugLog.log("logOnline vod it= " + result.data)
                return Unit
            }
            5 -> {
                val error = value as Throwable
                LogUtil.error(
                    error,
                    "it",
                    "logOnline vod catch= ",
                    error
                )
                return Unit
            }
            6 -> {
                val result = value as XuSimpleNullResult<*>
                DebugLog.log("down-- res " + result.data)
                return Unit
            }
            7 -> {
                val speedInfo = value as VodSpeed
                CacheReader.setSpeed(speedInfo.speed)
                return Unit
            }
            8 -> {
                // The nullable cast lets a null pass through to storeInt instead of throwing.
                CacheReader.storeInt(value as Int?)
                return Unit
            }
            9 -> {
                CacheReader.clearInt(value as Int?)
                return Unit
            }
            10 -> {
                CacheReader.setSpeed(value as Float?)
                return Unit
            }
            11 -> {
                CacheReader.storeInt(value as Int?)
                return Unit
            }
            12 -> {
                CacheReader.clearInt(value as Int?)
                return Unit
            }
            13 -> {
                val result = value as XuSimpleResult<*>
                JsonInterceptor.errorCount = 0
                // isSuccess is checked first, so data is cast to BaseMe only for successful
                // results; an empty token skips the follow-up request.
                if (result.isSuccess() && (result.data as BaseMe).game.token.length > 0) {
                    val apiService = ServiceCache.get(AccountApi::class.java)
                    // The success handler is passed to enqueue, while the error handler and
                    // finally action are attached to the returned request afterwards.
                    val request = DispatcherHolder.enqueue(
                        apiService.fetchGame((result.data as BaseMe).game.token),
                        AppScope.DEFAULT,
                        UiResultCallback(15)
                    )
                    request.onError = UiResultCallback(16)
                    // The finally action is appended to the onFinally list rather than replacing
                    // any existing entries.
                    request.onFinally.add(LazyValueFactory(22))
                }
                return Unit
            }
            14 -> {
                JsonInterceptor.errorCount++
                return Unit
            }
            15 -> {
                val result = value as XuSimpleResult<*>
                // The error counter is reset on any result, but GameMe is only updated when the
                // result succeeded.
                JsonInterceptor.errorCount = 0
                if (result.isSuccess()) {
                    UserSession.updateGameMe(result.data as GameMe)
                }
                return Unit
            }
            16 -> {
                JsonInterceptor.errorCount++
                return Unit
            }
            17 -> {
                JsonInterceptor.errorCount++
                return Unit
            }
            18 -> {
                val view = value as View
                // Dims the exit control to 60 percent opacity on the inflated view.
                view.findViewById<BKLinearLayout>(SbR.id.fl_exit).alpha = 0.6f
                return Unit
            }
            19 -> {
                val error = value as Throwable
                JsonInterceptor.errorCount++
                LogUtil.debug("gc ", error.message)
                return Unit
            }
            20 -> {
                JsonInterceptor.errorCount++
                return Unit
            }
            21 -> {
                JsonInterceptor.errorCount++
                return Unit
            }
            22 -> {
                JsonInterceptor.errorCount++
                return Unit
            }
            23 -> {
                val layout = value as StateLayout
                // The found state is cast to SimpleStateView, so a state of another type throws
                // ClassCastException.
                val stateView = layout.findState(LayoutCallback(layout, 12)) as SimpleStateView
                // The view is reset before the color, message, click action and image are applied,
                // and showState displays it last.
                stateView.reset()
                stateView.setTextColor(R.color.textSecondary)
                val retryAction = RetryAction(8)
                val messageView = stateView.messageView
                messageView.text = "暂无充值记录"
                // Tapping the message text runs retry action 8 through the click adapter.
                messageView.setOnClickListener(ClickListenerAdapter(retryAction, 2))
                stateView.setImage(SbR.mipmap.sb_ic_page_no_data)
                SimpleStateView.showState(stateView)
                return Unit
            }
            24 -> {
                val info = value as AppMarketingInfo
                AdCache.save(info)
                LogUtil.info(info.data.size, "ad it=")
                return Unit
            }
            25 -> {
                val stateView = value as SimpleStateView
                // The same 12sp text size is used for the text view and both buttons.
                stateView.vText.apply {
                    textSize = 12f
                    gravity = Gravity.CENTER
                    setTextColor(context.getColor(R.color.textPrimary))
                }
                stateView.vButton.apply {
                    // Clearing the tint list and state-list animator lets the drawable background
                    // show as-is, without the default press elevation animation.
                    backgroundTintList = null
                    stateListAnimator = null
                    setBackgroundResource(R.drawable.commond_btn_rect_select)
                    setTextColor(context.getColor(R.color.textBg))
                    textSize = 12f
                    // A zero minimum height and zero padding let the button shrink to its text.
                    minHeight = 0
                    setPadding(0, 0, 0, 0)
                }
                stateView.vButtonLeft.apply {
                    backgroundTintList = null
                    stateListAnimator = null
                    setBackgroundResource(R.drawable.commond_btn_send_select)
                    setTextColor(context.getColor(R.color.textSecondary))
                    textSize = 12f
                    minHeight = 0
                    text = "切换DOH"
                    setPadding(0, 0, 0, 0)
                    // Only the left button gets a click handler here.
                    setOnClickListener(ClickHandler(0))
                }
                return Unit
            }
            26 -> {
                val signedIn = value as Boolean
                DebugLog.log("bMe onSignInChanged UD $signedIn")
                // Only a signed-in user with a bound phone releases signedInLock; signed-out users
                // and users without a bound phone release visitorLock.
                if (signedIn && UserStore.me.isBindPhone) {
                    UserSession.signedInLock.signal(Any())
                } else {
                    UserSession.visitorLock.signal(Any())
                }
                return Unit
            }
            27 -> {
                val match = value as MatchResult
                // The match needs at least three capture groups or indexing throws; unmatched
                // groups give empty strings, which are dropped before joining, so groups "1", ""
                // and "30" yield "1 30".
                return listOf(match.groupValues[1], match.groupValues[2], match.groupValues[3])
                    .filter {
                        it.isNotEmpty()
                    }
                    .joinToString(" ")
            }
            // Unlike the other error branches, this one counts into fixHistoryCount rather than
            // errorCount.
            28 -> {
                val error = value as Throwable
                JsonInterceptor.fixHistoryCount++
                DebugLog.log("FixHome History $error")
                return Unit
            }
            else -> {
                (value as JsonSettings).apply {
                    // The settings are changed on the passed object itself, and the branch still
                    // returns Unit.
                    ignoreUnknown = true
                    lenient = true
                }
                return Unit
            }
        }
    }
}
