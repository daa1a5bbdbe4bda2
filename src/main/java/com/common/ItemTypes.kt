package com.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder
import com.b.rv.itemtype.ViewHolder

/** How a list shows the items of one class: it makes a row for them, and fills a row with one. */
abstract class ItemType(@JvmField val itemClass: Class<*>) {
    /**
     * The row view is made here, and bind then fills it with each item the row shows.
     */
    abstract fun createView(parent: ViewGroup): View

    abstract fun bind(holder: ItemHolder, item: Any?)
}

/** Items shown in rows inflated from [layout] (with their data binding, when it has one). */
class LayoutItemType(
    itemClass: Class<*>,
    @LayoutRes private val layout: Int,
    private val binder: (ItemHolder, Any?) -> Unit,
) : ItemType(itemClass) {
    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // The data-binding inflate gives null for a layout without a binding, and a plain inflate
        // then stands in.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)?.root
            ?: inflater.inflate(layout, parent, false)
    }

    override fun bind(holder: ItemHolder, item: Any?) = binder(holder, item)
}

/** Items shown in rows that are views of class [viewClass] (made with its (Context) constructor). */
class ViewItemType(
    itemClass: Class<*>,
    private val viewClass: Class<out View>,
    private val binder: (ViewHolder, Any?) -> Unit,
) : ItemType(itemClass) {
    /**
     * The view class needs a public (Context) constructor. Without one, getConstructor throws.
     */
    override fun createView(parent: ViewGroup): View = viewClass.getConstructor(Context::class.java)
        .newInstance(parent.context)
        .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    override fun bind(holder: ItemHolder, item: Any?) = binder(holder, item)
}

/** A row view that shows an item itself. */
interface ItemView {
    fun bind(item: Any?)
}

/** Has the row's view show [item], when the view is an [ItemView]. */
fun itemViewBind(holder: ViewHolder, item: Any?) {
    (holder.itemView as? ItemView)?.bind(item)
}
