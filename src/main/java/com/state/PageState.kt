/*
 * Puts a centred empty-page label over an activity's content frame, toggled by showEmpty() and
 * showContent(). attach() must run first, after the activity has its content view; before that,
 * both toggles do nothing because the label is null.
 */
package com.state

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.solrenix.film.user.R

/** A screen's page states: its content, or an empty page over it (a tap on it retries). */
class PageState(val activity: Activity) {
    class Config {
        /**
         * Read once in attach(), so it must be set through config() before attach(); a later
         * change is not picked up.
         */
        var onNetworkDown: View.OnClickListener? = null
    }

    private val config = Config()
    private var empty: TextView? = null

    fun config() = config

    fun attach() {
        empty = TextView(activity).apply {
            gravity = Gravity.CENTER
            setText(R.string.common_empty)
            visibility = View.GONE
            setOnClickListener(config.onNetworkDown)
        }
        activity.findViewById<FrameLayout>(android.R.id.content)
            .addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun showEmpty() {
        empty?.visibility = View.VISIBLE
    }

    fun showContent() {
        empty?.visibility = View.GONE
    }
}
