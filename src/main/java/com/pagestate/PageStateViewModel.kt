package com.pagestate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.stateview.StateViewBuilder

/**
 * The page state of a screen: [attach] puts a state view around the screen's content; the
 * [configurer]'s listeners answer a tap on its retry, empty and error states.
 */
class PageStateViewModel(private val activity: Activity) {
    class Configurer {
        var retryListener: View.OnClickListener? = null
        var emptyListener: View.OnClickListener? = null
        var errorListener: View.OnClickListener? = null
    }

    private val configurer = Configurer()
    var stateView: StateViewBuilder.StateView? = null
        private set

    fun configurer() = configurer

    fun attach() {
        // This wraps the first child of the window's content frame, so call it after
        // setContentView.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The state view shares this configurer, so listeners set later still apply.
        stateView = StateViewBuilder().wrap(content).also { it.configurer = configurer }
    }
}
