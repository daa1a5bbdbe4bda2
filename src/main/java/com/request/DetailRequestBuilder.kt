package com.request

import android.app.Activity
import android.view.View
import com.c.ui.state.StateLayout
import com.state.StateViewConfig

/**
 * The page-state config of a page: where its loading, error and empty states show, their images,
 * the retry of the error state, and the configurators that fill the state view for each state.
 */
class DetailRequestBuilder {
    /**
     * The last view, activity, video id or layout handed in; null until one is.
     */
    var target: Any? = null
        private set

    /**
     * The three images start from StateViewConfig when the builder is made.
     */
    @JvmField
    var loadingImage = StateViewConfig.loadingIcon

    @JvmField
    var errorImage = StateViewConfig.noNetworkIcon

    @JvmField
    var emptyImage = StateViewConfig.noDataIcon

    /** What the error state's retry button does. */
    @JvmField
    var retryListener: View.OnClickListener? = null

    var loadingState: ((StateLayout) -> Unit)? = null
    var errorState: ((StateLayout) -> Unit)? = null
    var emptyState: ((StateLayout) -> Unit)? = null

    /**
     * Each for- call replaces the target, so the last call wins.
     */
    fun forView(view: View) = apply { target = view }

    fun forActivity(activity: Activity) = apply { target = activity }

    /** The config of [activity]'s page. */
    fun build(activity: Activity) = forActivity(activity)

    /** The config of a film's page, by its id. */
    fun forVideo(videoId: String) = apply { target = videoId }

    /** The states of [layout] show with this config. */
    fun attach(layout: StateLayout) = apply {
        // The layout becomes the target and also keeps this config for its states.
        target = layout
        layout.config = this
    }
}
