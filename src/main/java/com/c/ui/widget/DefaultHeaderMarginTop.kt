/*
 * Shows the refresh state of a SmartRefreshLayout as one centred line; the layout calls
 * onStateChanged on each state change, and that swaps the label's text.
 */
package com.c.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.solrenix.film.video.R

/** The pull-to-refresh header of the lists: a line that tells the refresh state, set off from the top. */
class DefaultHeaderMarginTop(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.common_refresh_pull)
    }

    init {
        // The 60 dp row and 10 dp margin become pixels through the density; at density 3 that is a
        // 180 px row set 30 px down.
        val density = resources.displayMetrics.density
        addView(label, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (60 * density).toInt()).apply {
            topMargin = (10 * density).toInt()
        })
    }

    /**
     * The released and refreshing states both show the loading text; every other state falls back
     * to the pull text.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        label.setText(
            when (newState) {
                RefreshState.ReleaseToRefresh -> R.string.common_refresh_release
                RefreshState.RefreshReleased, RefreshState.Refreshing -> R.string.common_loading
                else -> R.string.common_refresh_pull
            }
        )
    }
}
