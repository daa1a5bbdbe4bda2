/*
 * Wraps a content view in a frame that takes the content's place in its parent and puts a centred
 * state label above it. show() changes only the label, never the content's visibility.
 */
package com.stateview

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.pagestate.PageStateViewModel

/** Puts a state view (loading, empty, error) over a content view, in the content's place. */
class StateViewBuilder {
    class StateView(val content: View) : FrameLayout(content.context) {
        var configurer: PageStateViewModel.Configurer? = null
        val stateText = TextView(context).apply { setTextColor(Color.GRAY); visibility = GONE }
        var state = "content"
            private set

        init {
            // Chooses the listener by state: empty uses emptyListener, error uses errorListener,
            // and loading or content use retryListener. Without a configurer or listener, the tap
            // does nothing.
            stateText.setOnClickListener { v ->
                when (state) {
                    "empty" -> configurer?.emptyListener
                    "error" -> configurer?.errorListener
                    else -> configurer?.retryListener
                }?.onClick(v)
            }
        }

        /** Shows [state] ("loading", "empty", "error" or "content") with [message]. */
        fun show(state: String, message: String = "") {
            this.state = state
            stateText.text = message
            stateText.visibility = if (state == "content") GONE else VISIBLE
        }
    }

    fun wrap(content: View): StateView {
        val state = StateView(content)
        val parent = content.parent as? ViewGroup
        // The old index and layout params are kept so the wrapper takes exactly the content's slot
        // and size. A content view with no parent gets -1, and the wrapper is returned unattached
        // for the caller to add.
        val index = parent?.indexOfChild(content) ?: -1
        val params = content.layoutParams
        // The content must leave its old parent before it can be added to the wrapper.
        parent?.removeView(content)
        state.addView(content, LayoutParams(MATCH, MATCH))
        state.addView(state.stateText, LayoutParams(WRAP, WRAP, Gravity.CENTER))
        if (parent != null) parent.addView(state, index, params)
        return state
    }

    private class LayoutParams(width: Int, height: Int, gravity: Int = Gravity.NO_GRAVITY) : FrameLayout.LayoutParams(width, height, gravity)

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
