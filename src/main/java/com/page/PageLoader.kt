package com.page

import android.view.View
import com.c.ui.arch.XuArchActivity
import com.livedata.LiveDataHolder

/**
 * The page states of a list screen, shown in the place of its content view (the screen's
 * `page_content`): loading (the content), failed (a tap retries), or empty (a tap runs the data's
 * onEmptyClick). The screen's paged loads report to it through [XuArchActivity.onSuccess] and
 * [XuArchActivity.onFail].
 */
class PageLoader(private val activity: XuArchActivity) {
    class Data {
        var onEmptyClick: View.OnClickListener? = null
    }

    private val data = Data()
    val holder = LiveDataHolder()

    init {
        // This registers itself before anything else, so the activity's onSuccess and onFail reach
        // these states.
        activity.pageStates = this
        // Build this after the screen's content view is set, so page_content can be found.
        holder.attach(activity.findViewById(com.solrenix.film.video.R.id.page_content))
        holder.config().onEmptyClick = { data.onEmptyClick?.onClick(activity.window.decorView) }
        // A retry runs the same listener as an empty tap. Both do nothing until onEmptyClick is
        // set.
        holder.config().onRetry = { data.onEmptyClick?.onClick(activity.window.decorView) }
    }

    fun data() = data

    fun showPageLoading() = holder.showLoading()

    fun showContent() = holder.showContent()

    fun showEmpty() = holder.showEmpty()

    fun showError() = holder.showError()
}
