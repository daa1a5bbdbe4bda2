package com.loadmore

import androidx.recyclerview.widget.RecyclerView

/** Asked for the next page of a list. */
fun interface LoadMoreListener {
    fun onLoadMore()
}

/** Where a list's load-more stands: whether a page is loading, and who loads the next one. */
class LoadMoreState {
    @JvmField
    var loading = false

    @JvmField
    var listener: LoadMoreListener = LoadMoreListener {}
}

/** The page size of a list that loads page by page ([startPage] is the first page's number). */
class LoadMoreConfig(@JvmField val startPage: Int, @JvmField val pageSize: Int)

/**
 * A list that ends with a load-more row. [setLoadState] sets what that row shows: [STATE_LOADING],
 * [STATE_MORE] (a tap loads the next page), [STATE_NO_MORE] or [STATE_FAILED]; with show false
 * the row is gone.
 */
abstract class LoadMoreAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    @JvmField
    val loadMoreState = LoadMoreState()

    /**
     * Starts as no more and hidden until the list sets it.
     */
    var loadState = STATE_NO_MORE
        private set
    var showLoadState = false
        private set

    open fun setLoadState(state: Int, show: Boolean) {
        loadState = state
        showLoadState = show
        // Redraws the whole list, not only the load-more row.
        notifyDataSetChanged()
    }

    companion object {
        const val STATE_LOADING = 0
        const val STATE_MORE = 1
        const val STATE_NO_MORE = 2
        const val STATE_FAILED = 3
    }
}
