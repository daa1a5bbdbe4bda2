package com.solrenix.film.sb.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import com.c.ui.arch.XuArchActivity
import com.core.DispatchTask
import com.delegate.ExtraDelegate
import com.obtalix.ActivityDescriptor

/**
 * The sb game player (sb/play?url=..&isVertical=1): the game at [url] in a web view, upright when
 * [isVertical] is 1, with the floating exit button over it.
 */
class PlayActivity : XuArchActivity(0) {
    val webView by lazy { WebView(this) }
    private val url: String by ExtraDelegate("")
    private val isVertical: Int by ExtraDelegate(0)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Only 1 gives portrait; 0, the default, and any other value give landscape.
        requestedOrientation = if (isVertical == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
        // Posted so it runs after the web view is attached.
        webView.post(DispatchTask(this, 13))
    }

    companion object {
        @JvmField
        val descriptors = emptyArray<ActivityDescriptor>()
    }
}
