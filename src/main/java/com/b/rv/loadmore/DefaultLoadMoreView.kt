/*
 * Shows a load-more row's state as centred text. show maps a LoadMoreAdapter state to a string,
 * and any unknown state shows "no more". It makes the row tappable only when there is a page to
 * load or a failed one to retry, and taps go to ClickDispatcher kind 18.
 */
package com.b.rv.loadmore

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.loadmore.LoadMoreAdapter
import com.solrenix.film.video.R
import com.sydedor.ClickDispatcher

/** The load-more row's text: loading, "load more" (a tap loads the next page), no more, or failed. */
class DefaultLoadMoreView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        // 15 dp converted to pixels; at density 2.0 that is 30 px on each side.
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener(ClickDispatcher(this, 18))
    }

    fun show(state: Int) {
        setText(
            when (state) {
                LoadMoreAdapter.STATE_LOADING -> R.string.common_loading
                LoadMoreAdapter.STATE_MORE -> R.string.common_load_more
                LoadMoreAdapter.STATE_FAILED -> R.string.common_load_failed_retry
                else -> R.string.common_no_more
            }
        )
        isClickable = state == LoadMoreAdapter.STATE_MORE || state == LoadMoreAdapter.STATE_FAILED
    }

    companion object {
        @JvmField
        var DEFAULT_MODE = 0
    }
}
