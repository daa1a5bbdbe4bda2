/*
 * Supplies SmartRefreshLayout with its default header: a centred line of text that follows the
 * refresh state. The layout asks createRefreshHeader for a header, and the header rewrites its
 * text in onStateChanged as the pull moves through states.
 */
package com.refresh

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** Builds the pull-to-refresh header of every list ([kind] 18: a text header that tells the state). */
class RefreshCallbacks(private val kind: Int) : com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {
    /**
     * Builds a new header on each call, so no two lists share one header view.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader = TextHeader(context)

    private class TextHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
        private val text = TextView(context).apply { gravity = Gravity.CENTER }

        init {
            gravity = Gravity.CENTER
            addView(text)
            // Pads 16dp above and below, turned into pixels by the screen density; at density 3
            // this is 48 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
        }

        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            // Any state not named here, such as the pull-down or none, shows the pull-to-refresh
            // text.
            text.text = when (newState) {
                RefreshState.ReleaseToRefresh -> "释放刷新"
                RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新…"
                else -> "下拉刷新"
            }
        }
    }
}
