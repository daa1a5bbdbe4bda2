package com.livedata

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrenix.film.video.R

/**
 * The state of a page whose content is [content]: loading into the content, or failed. The failed
 * state stands in the content's place with a retry text; a tap on it goes back to loading and runs
 * the config's onRetry.
 */
class LiveDataHolder(private val content: View) {
    class Config {
        var onRetry: (() -> Unit)? = null
        var onEmptyClick: (() -> Unit)? = null
    }

    private val config = Config()
    private var errorView: TextView? = null

    fun config() = config

    /** Shows the content, which the page fills as its data arrives. */
    fun showLoading() = show(false)

    fun showError() = show(true)

    private fun show(failed: Boolean) {
        if (failed) errorView()
        content.visibility = if (failed) View.GONE else View.VISIBLE
        errorView?.visibility = if (failed) View.VISIBLE else View.GONE
    }

    private fun errorView(): TextView = errorView ?: TextView(content.context).also { view ->
        view.gravity = Gravity.CENTER
        view.setText(R.string.common_load_failed_retry)
        view.setOnClickListener {
            showLoading()
            config.onRetry?.invoke()
        }
        val parent = content.parent as ViewGroup
        parent.addView(view, parent.indexOfChild(content) + 1, content.layoutParams)
        errorView = view
    }
}
