package com.c.ui.state

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.request.DetailRequestBuilder

/**
 * A page that shows either its content or a state view over it. The state views (loading, error,
 * empty) are filled by the configurators of the page's [config] (see [DetailRequestBuilder]).
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var stateView: View? = null

    /** The page-state config this layout shows its states with. */
    var config: DetailRequestBuilder? = null

    /** Which state shows: [STATE_CONTENT], [STATE_LOADING], [STATE_ERROR] or [STATE_EMPTY]. */
    var state = STATE_CONTENT
        private set

    /** The page's state view, made by [create] the first time. */
    fun findState(create: () -> View): View = stateView ?: create().also {
        stateView = it
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun obtainStateView(create: () -> View): View = findState(create)

    fun setStateView(create: () -> View): View = findState(create)

    fun showContent() = show(STATE_CONTENT, null)

    fun showLoading() = show(STATE_LOADING, config?.loadingState)

    fun showError() = show(STATE_ERROR, config?.errorState)

    fun showEmpty() = show(STATE_EMPTY, config?.emptyState)

    private fun show(newState: Int, configure: ((StateLayout) -> Unit)?) {
        state = newState
        // The configurator fills the state view before visibility changes. A null config, or a
        // null configurator, leaves it as it was last set.
        configure?.invoke(this)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = child === stateView
            // The state view shows only for a non-content state. Every other child counts as
            // content and shows only for STATE_CONTENT. Before any state view exists, a
            // non-content state hides every child.
            child.visibility = if (isState == (newState != STATE_CONTENT)) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val STATE_CONTENT = 0
        const val STATE_LOADING = 1
        const val STATE_ERROR = 2
        const val STATE_EMPTY = 3
    }
}
