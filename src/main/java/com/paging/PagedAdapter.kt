package com.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.c.data.XuSimpleResult
import com.common.ItemType
import com.loadmore.LoadMoreConfig
import com.solrenix.film.video.data.VodList

/**
 * A film list paged by a page key: [pageKey] is the key of the next page (empty: the first page
 * is next, or, after a page came, no more pages). [submit] puts a reply's page in; when the last
 * row comes into view and there is a next page, the load-more action runs once for it.
 */
class PagedAdapter(private val type: ItemType) : RecyclerView.Adapter<ItemHolder>() {
    class LoadMoreHelper {
        var config = LoadMoreConfig(0, 20)
    }

    val loadMoreHelper = LoadMoreHelper()
    var pageKey = ""
    val items = ArrayList<Any>()
    private var footerEnabled = true
    private var onLoadMore: (() -> Unit)? = null
    private var loadMoreKey: String? = null

    fun setFooterEnabled(enabled: Boolean) {
        footerEnabled = enabled
    }

    fun setOnLoadMore(action: () -> Unit) {
        onLoadMore = action
    }

    /** A reply's page: the first page (asked with an empty key) replaces the rows, a next one adds to them. */
    fun submit(result: XuSimpleResult<VodList>) {
        // A reply without data, or a failed one, leaves both the rows and the key unchanged.
        val page = result.data ?: return
        if (!result.isSuccess) return
        if (pageKey.isEmpty()) {
            items.clear()
            // Cleared so that load-more can fire again for keys that were seen before.
            loadMoreKey = null
        }
        items.addAll(page.list)
        // An empty key in the reply ends paging: the last row asks for nothing more.
        pageKey = page.page
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(type.createView(parent))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        type.bind(holder, items[position])
        // This fires once per key. loadMoreKey stops a rebind of the last row from asking for the
        // same page twice.
        if (position == items.size - 1 && pageKey.isNotEmpty() && pageKey != loadMoreKey) {
            loadMoreKey = pageKey
            // Posted so the load runs after this bind pass, not during layout.
            holder.itemView.post { onLoadMore?.invoke() }
        }
    }
}
