package com.viewutil

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder
import com.common.LayoutItemType

/** Items of [dataClass] shown in rows of [layoutId], filled by [bind]. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> ItemType(dataClass: Class<T>, layoutId: Int, bind: (ItemHolder, T) -> Unit): com.common.ItemType =
    LayoutItemType(dataClass, layoutId) { holder, item -> bind(holder, item as T) }

/** A row binder that hands the item to the row's data binding as variable [itemId], and its clicks to [onClick]. */
fun <T> bindVariable(onClick: ((ItemHolder, T) -> Unit)?, itemId: Int): (ItemHolder, T) -> Unit = { holder, item ->
    onClick?.let { holder.itemView.setOnClickListener { _ -> it(holder, item) } }
    DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
}
