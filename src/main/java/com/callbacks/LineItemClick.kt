package com.callbacks

import com.b.rv.itemtype.ItemHolder
import com.c.data.LineItem
import com.selbenor.DomainLineFragment

/** A tap on a row of the line list; kind 20 hands the line to the list's fragment. */
class LineItemClick(val fragment: DomainLineFragment, val kind: Int) : (ItemHolder, Any?) -> Any? {
    override fun invoke(holder: ItemHolder, item: Any?): Any? {
        // The item must be a LineItem, or the cast throws a ClassCastException.
        fragment.onLineClick(item as LineItem)
        return Unit
    }
}
