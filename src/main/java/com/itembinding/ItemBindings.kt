package com.itembinding

import androidx.annotation.LayoutRes
import com.b.rv.itemtype.ItemHolder
import com.common.LayoutItemType
import com.normedor.ItemDataBinder

/** Items of [itemClass] in rows of [layout], bound as the home-list rows are ([itemId]: the item's variable id). */
fun itemBinding(
    itemClass: Class<*>,
    @LayoutRes layout: Int,
    onClick: ((ItemHolder, Any?) -> Unit)?,
    itemId: Int,
) = LayoutItemType(itemClass, layout, ItemDataBinder(onClick, itemId))
