package com.solrenix.film.main.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.delegate.ExtraDelegate
import com.dortara.FinishClickListener
import com.dortara.WebPageClient
import com.solrenix.film.main.R
import kotlin.reflect.KProperty

/**
 * The in-app web page: the "url" argument in a WebView, with the "pageTitle" argument as its title.
 * [WebPageClient] shows the progress, hands app links out and records load errors.
 */
class WebActivity : XuArchActivity(R.layout.activity_web) {
    /**
     * A Lazy field, so the client can reach the bar. The view is looked up on first use.
     */
    @JvmField
    val progressBar: Lazy<ProgressBar> = lazy { findViewById(R.id.progress_bar) }

    val webView: WebView by lazy { findViewById(R.id.web_view) }

    /** When the current navigation started (0: none to report), and how its load went. */
    @JvmField
    var loadStartTime = 0L

    /**
     * Starts at 200, so a load with no error recorded counts as a success.
     */
    @JvmField
    var statusCode = 200

    @JvmField
    var errorMessage = ""

    @JvmField
    val mTitleDelegate = ExtraDelegate("")

    @JvmField
    val mUrlDelegate = ExtraDelegate("")

    @JvmField
    val mClipBoardDelegate = ExtraDelegate("")

    val pageTitle: String by mTitleDelegate
    val url: String by mUrlDelegate
    val clipBoard: String by mClipBoardDelegate

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setupSystemBars()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The title comes from the pageTitle argument; without it the title is empty.
        toolbar.title = pageTitle
        toolbar.setNavigationOnClickListener(FinishClickListener(this, 3))
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebPageClient(this)
        // Without a url argument the view stays blank and nothing is loaded.
        if (url.isNotEmpty()) webView.loadUrl(url)
    }

    companion object {
        /** The screen's delegated properties: the web view, the title, the url and the clipboard text. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(WebActivity::webView, WebActivity::pageTitle, WebActivity::url, WebActivity::clipBoard)
    }
}
