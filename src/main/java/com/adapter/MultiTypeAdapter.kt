package com.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.b.rv.itemtype.ItemHolder
import com.b.rv.loadmore.DefaultLoadMoreView
import com.common.ItemType
import com.loadmore.LoadMoreAdapter
import com.placeholder.PlaceHolder
import com.solrenix.film.video.R

/**
 * A paged list of items of several classes, each shown as its [ItemType] says. Two ways to page:
 * by [page], the token of the next page (empty: no more pages), where the load-more action runs
 * once for that page when the last row comes into view; or, with auto load-more off, by [lastId]
 * (the cursor of the next page) and a load-more row at the end that loads the next page on a tap.
 */
class MultiTypeAdapter(private vararg val types: ItemType) : LoadMoreAdapter<ItemHolder>() {
    /**
     * This holds the placeholder and whether any load has happened yet.
     */
    class State {
        /** Shown when a load brought no items. */
        var placeHolder: PlaceHolder? = null
        var emptyView: PlaceHolder?
            get() = placeHolder
            set(value) {
                placeHolder = value
            }
        /**
         * This stays false until the first setItems or addItems, so an empty list shows no
         * placeholder before any load.
         */
        internal var loaded = false
    }

    val state = State()
    val stateConfig get() = state
    var page = ""
    var lastId = ""
    private val items = ArrayList<Any>()
    private var onLoadMore: (() -> Unit)? = null
    private var showNoMore = true
    /**
     * This is the page whose load-more has already run. It stops a rebind of the last row from
     * loading that page twice.
     */
    private var loadMorePage: String? = null
    private var autoLoadMore = true

    val itemList: List<Any> get() = items

    fun setOnLoadMore(action: () -> Unit) {
        onLoadMore = action
    }

    /**
     * This wires both ways to page: the auto load-more action and the load-more row's tap.
     */
    fun setOnLoadMoreListener(action: () -> Unit) {
        setOnLoadMore(action)
        loadMoreState.listener = com.loadmore.LoadMoreListener { action() }
    }

    /** Off: the next page loads only from a tap on the load-more row. */
    fun setAutoLoadMore(auto: Boolean) {
        autoLoadMore = auto
    }

    /** Whether the list ends with a "no more" row once the last page is shown. */
    fun noMoreView(show: Boolean) {
        showNoMore = show
    }

    fun setItems(list: List<Any>?) {
        items.clear()
        items.addAll(shown(list))
        state.loaded = true
        // A fresh list may need the same page token loaded again, so the guard is cleared.
        loadMorePage = null
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>?) {
        state.loaded = true
        items.addAll(shown(list))
        notifyDataSetChanged()
    }

    /** The items of [list] that one of the types shows. */
    private fun shown(list: List<Any>?) = list.orEmpty().filter { item -> types.any { it.itemClass.isInstance(item) } }

    private val showsPlaceHolder get() = items.isEmpty() && state.loaded && state.placeHolder != null
    private val showsNoMore get() = autoLoadMore && items.isNotEmpty() && showNoMore && page.isEmpty()
    private val showsLoadMoreRow get() = !autoLoadMore && items.isNotEmpty() && showLoadState

    /**
     * At most one extra row follows the items: the placeholder (only when empty), "no more", or
     * the load-more row. For example, 10 items with no page left and auto load-more on gives 11.
     */
    override fun getItemCount() = items.size + if (showsPlaceHolder || showsNoMore || showsLoadMoreRow) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        // Every stored item passed [shown], so some type matches and the index is never -1 here.
        position < items.size -> types.indexOfFirst { it.itemClass.isInstance(items[position]) }
        showsPlaceHolder -> PLACEHOLDER
        showsLoadMoreRow -> LOAD_MORE
        else -> NO_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder(
        when (viewType) {
            // PLACEHOLDER is only chosen while a placeholder is set.
            PLACEHOLDER -> state.placeHolder!!.createView(parent)
            NO_MORE -> TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setText(R.string.common_no_more)
            }
            LOAD_MORE -> FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(DefaultLoadMoreView(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            else -> types[viewType].createView(parent)
        }
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Rows past the items have no item to bind. Only the load-more row's view takes the
        // current load state.
        if (position >= items.size) {
            ((holder.itemView as? ViewGroup)?.getChildAt(0) as? DefaultLoadMoreView)?.show(loadState)
            return
        }
        types[getItemViewType(position)].bind(holder, items[position])
        // This runs once per page token: only on the last item row, only with auto load-more on,
        // and only while a token is left.
        if (autoLoadMore && position == items.size - 1 && page.isNotEmpty() && page != loadMorePage) {
            loadMorePage = page
            // The load is posted rather than called, because changing the list during a bind is
            // not allowed.
            holder.itemView.post { onLoadMore?.invoke() }
        }
    }

    private companion object {
        /**
         * These are negative so they never clash with a type's index, which is 0 or more.
         */
        const val PLACEHOLDER = -1
        const val NO_MORE = -2
        const val LOAD_MORE = -3
    }
}
