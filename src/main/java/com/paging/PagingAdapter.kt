package com.paging

import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.b.rv.loadmore.DefaultLoadMoreView
import com.common.ItemType
import com.loadmore.LoadMoreAdapter
import android.widget.FrameLayout

/**
 * A list paged by a key: [nextKey] is the key of the next page (empty: the last page is shown).
 * Pages go in with [addItems]; the load-more row at the end loads the next page on a tap (through
 * the load-more listener), and shows the state [setLoadState] gives it.
 */
class PagingAdapter(private vararg val types: ItemType) : LoadMoreAdapter<ItemHolder>() {
    @JvmField
    val items = ArrayList<Any>()

    @JvmField
    var nextKey = ""

    fun setNextKey(key: String) {
        nextKey = key
    }

    /** Whether a page is being put in (set before [addItems]). */
    var isRefreshing = false
        private set

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    /** Puts a page in: a first page replaces the rows, a next page adds to them. */
    fun addItems(list: List<Any>, hasMore: Boolean, firstPage: Boolean) {
        if (firstPage) items.clear()
        items.addAll(list)
        isRefreshing = false
        // Clears the in-flight flag so the load-more row can ask again.
        loadMoreState.loading = false
        // The load-more row shows whether there is more; the second argument says whether any rows
        // exist.
        setLoadState(if (hasMore) STATE_MORE else STATE_NO_MORE, items.isNotEmpty())
    }

    /** Ends a failed load: the load-more row offers the next page again. */
    fun clear() {
        isRefreshing = false
        loadMoreState.loading = false
        // The rows are kept; only the load-more row turns to the failed state.
        setLoadState(STATE_FAILED, items.isNotEmpty())
    }

    /**
     * One extra row at the end while the load state is shown.
     */
    override fun getItemCount() = items.size + if (showLoadState) 1 else 0

    override fun getItemViewType(position: Int) =
        if (position < items.size) types.indexOfFirst { it.itemClass.isInstance(items[position]) } else LOAD_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
        if (viewType == LOAD_MORE) FrameLayout(parent.context).apply {
            // The frame holds the load-more view as child 0, which is where the bind reads it
            // from.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(DefaultLoadMoreView(parent.context))
        } else types[viewType].createView(parent)
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        if (position < items.size) {
            types[getItemViewType(position)].bind(holder, items[position])
        } else {
            ((holder.itemView as ViewGroup).getChildAt(0) as DefaultLoadMoreView).show(loadState)
        }
    }

    private companion object {
        /**
         * Negative, so it never equals an index into types.
         */
        const val LOAD_MORE = -1
    }
}
