package com.livedata

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.solrenix.film.video.R

/**
 * The state of a page whose content is [attach]ed to it: loading into the content, failed, or
 * empty. The failed and empty states stand in the content's place with a text; a tap on the
 * failed one runs [retryClick] when the page set one, else goes back to loading and runs the
 * config's onErrorClick (or onRetry); a tap on the empty one runs onEmptyClick.
 */
class LiveDataHolder() : ViewModel() {
    constructor(content: View) : this() {
        attach(content)
    }

    class Config {
        var onRetry: (() -> Unit)? = null
        var onEmptyClick: (() -> Unit)? = null
        var onErrorClick: (() -> Unit)? = null
    }

    private val config = Config()
    private var content: View? = null
    private var stateView: TextView? = null
    /**
     * A new holder starts with the content shown.
     */
    private var state = CONTENT

    /** What a tap on the failed state does, in place of the config's handlers. */
    var retryClick: View.OnClickListener? = null

    val isAttached get() = content != null

    fun config() = config

    /**
     * A state set before attach is applied now.
     */
    fun attach(content: View) {
        this.content = content
        // The old state view belongs to the old content's parent, so a new one is made beside the
        // new content when needed.
        stateView = null
        show(state)
    }

    /** Shows the content, which the page fills as its data arrives. */
    fun showLoading() = show(CONTENT)

    fun showContent() = show(CONTENT)

    fun showError() = show(ERROR)

    fun showNetworkError() = show(ERROR)

    fun showEmpty() = show(EMPTY)

    /** Loads the page again: back to loading, and the config's onRetry. */
    fun reload() {
        showLoading()
        config.onRetry?.invoke()
    }

    fun refresh() = reload()

    /** The text that stands in the content's place, or null while the content shows. */
    val stateText: CharSequence? get() = stateView?.takeIf { it.visibility == View.VISIBLE }?.text

    private fun show(newState: Int) {
        state = newState
        // Without content the state is only kept; attach shows it later.
        val content = content ?: return
        if (newState != CONTENT) {
            stateView().setText(if (newState == ERROR) R.string.common_load_failed_retry else R.string.common_presenter_no_content2)
        }
        content.visibility = if (newState == CONTENT) View.VISIBLE else View.GONE
        stateView?.visibility = if (newState == CONTENT) View.GONE else View.VISIBLE
    }

    /**
     * Built once, on the first failed or empty state, and added right after the content in its
     * parent with the content's layout params; the content must already have a ViewGroup parent.
     */
    private fun stateView(): TextView = stateView ?: TextView(content!!.context).also { view ->
        view.gravity = Gravity.CENTER
        view.setOnClickListener {
            // A tap on the empty state never falls through to a retry.
            if (state == EMPTY) {
                config.onEmptyClick?.invoke()
                return@setOnClickListener
            }
            val retry = retryClick
            if (retry != null) {
                retry.onClick(it)
                return@setOnClickListener
            }
            // A retry shows the content first, then runs onErrorClick, or onRetry when that is
            // unset.
            showLoading()
            (config.onErrorClick ?: config.onRetry)?.invoke()
        }
        val content = content!!
        val parent = content.parent as ViewGroup
        parent.addView(view, parent.indexOfChild(content) + 1, content.layoutParams)
        stateView = view
    }

    private companion object {
        const val CONTENT = 0
        const val ERROR = 1
        const val EMPTY = 2
    }
}
