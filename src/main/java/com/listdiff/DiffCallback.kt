/*
 * Feeds DiffUtil an old list, copied from the adapter, and the new items. Each comparison uses the
 * given function when it returns a Boolean; a null function or any other result falls back to
 * equality.
 */
package com.listdiff

import androidx.recyclerview.widget.DiffUtil
import com.adapters.BaseListAdapter

/** Diffs the adapter's current items against [items]; the two functions tell same item and same content. */
open class DiffCallback(
    adapter: BaseListAdapter,
    private val sameItem: ((Any?, Any?) -> Any?)?,
    private val sameContent: ((Any?, Any?) -> Any?)?,
    private val items: List<Any?>
) : DiffUtil.Callback() {
    /**
     * Copied when the callback is built, so later changes to the adapter's items don't shift old
     * positions during the diff.
     */
    private val old = ArrayList(adapter.items)

    override fun getOldListSize() = old.size

    override fun getNewListSize() = items.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        sameItem?.invoke(old[oldItemPosition], items[newItemPosition]) as? Boolean
            ?: (old[oldItemPosition] == items[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        sameContent?.invoke(old[oldItemPosition], items[newItemPosition]) as? Boolean
            ?: (old[oldItemPosition] == items[newItemPosition])
}
