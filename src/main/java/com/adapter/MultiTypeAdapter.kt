package com.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.common.ItemType
import com.placeholder.PlaceHolder
import com.solrenix.film.video.R

/**
 * A paged list of items of several classes, each shown as its [ItemType] says. [page] is the
 * token of the next page (empty: no more pages); when the last row comes into view and there is
 * a next page, the load-more action runs once for that page.
 */
class MultiTypeAdapter(private vararg val types: ItemType) : RecyclerView.Adapter<ItemHolder>() {
    class State {
        /** Shown when a load brought no items. */
        var placeHolder: PlaceHolder? = null
        internal var loaded = false
    }

    val state = State()
    var page = ""
    private val items = ArrayList<Any>()
    private var onLoadMore: (() -> Unit)? = null
    private var showNoMore = true
    private var loadMorePage: String? = null

    fun setOnLoadMore(action: () -> Unit) {
        onLoadMore = action
    }

    /** Whether the list ends with a "no more" row once the last page is shown. */
    fun noMoreView(show: Boolean) {
        showNoMore = show
    }

    fun setItems(list: List<Any>?) {
        items.clear()
        items.addAll(shown(list))
        state.loaded = true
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
    private val showsNoMore get() = items.isNotEmpty() && showNoMore && page.isEmpty()

    override fun getItemCount() = items.size + if (showsPlaceHolder || showsNoMore) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> types.indexOfFirst { it.itemClass.isInstance(items[position]) }
        showsPlaceHolder -> PLACEHOLDER
        else -> NO_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder(
        when (viewType) {
            PLACEHOLDER -> state.placeHolder!!.createView(parent)
            NO_MORE -> TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setText(R.string.common_no_more)
            }
            else -> types[viewType].createView(parent)
        }
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        if (position >= items.size) return
        types[getItemViewType(position)].bind(holder, items[position])
        if (position == items.size - 1 && page.isNotEmpty() && page != loadMorePage) {
            loadMorePage = page
            holder.itemView.post { onLoadMore?.invoke() }
        }
    }

    private companion object {
        const val PLACEHOLDER = -1
        const val NO_MORE = -2
    }
}
