/*
 * Fetches the customer-service link for the signed-in player from GameApi and shows it in a
 * WebView. The WebView sits in a StateLayout built in code, since no layout id is given. initView
 * puts the web view into the state container, makes the container the content, and sets the
 * loading, error and retry states on the builder that stateRequest yields. loadData shows loading,
 * fetches the link and loads it. The WebViewClient then switches to content when a page finishes
 * while still loading, or to the error state when the main frame fails.
 */
package com.solrenix.film.sb.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayout
import com.game.GameApi
import com.game.UserSession
import com.request.DetailRequestBuilder
import com.sbbinding.ActivityKefuBinding
import com.service.ServiceCache
import com.velvinia.callback.SwitchInvoker
import com.velvinia.callback2.StateLayoutConfigurer
import com.zalvilix.DispatcherHolder

/**
 * Customer service (sb/kefu): the game server's customer-service page for the player in a web
 * view; its page states (loading until the page has loaded, error with retry) come from
 * [stateRequest].
 */
class KeFuActivity : XuArchActivity(0) {
    private val stateContainer by lazy { StateLayout(this) }
    val webView by lazy { WebView(this) }

    @JvmField
    val binding = lazy { ActivityKefuBinding(contentRoot()!!, stateContainer) }

    val stateRequest = lazy(SwitchInvoker(this, 9))

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        stateContainer.addView(webView)
        setContentView(stateContainer)
        val states = (stateRequest.value as DetailRequestBuilder).attach(stateContainer)
        states.loadingState = StateLayoutConfigurer(states, 3)
        states.errorState = StateLayoutConfigurer(states, 2)
        states.retryListener = View.OnClickListener { loadData(false) }
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Checking the state first means that a page finishing after a main-frame error
                // does not replace the error view with content.
                if (stateContainer.state == StateLayout.STATE_LOADING) stateContainer.showContent()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
                // Failures of subresources such as images are ignored; only the main document
                // switches to the error state.
                if (request.isForMainFrame) stateContainer.showError()
            }
        }
    }

    override fun loadData(givePermission: Boolean) {
        stateContainer.showLoading()
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).getKefu(UserSession.getToken()), this) { link ->
            webView.loadUrl(link)
        }.onError = { stateContainer.showError() }
    }

    companion object {
        const val STABILITY = 0
    }
}
