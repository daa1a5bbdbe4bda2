package com.listdiff

import com.adapters.BaseListAdapter

/** Diffs the adapter's current items against [items]: [sameItem] tells the same item, equality the same content. */
class SimpleDiffCallback(
    adapter: BaseListAdapter,
    sameItem: ((Any?, Any?) -> Any?)?,
    items: List<Any?>
) : DiffCallback(adapter, sameItem, null, items)
