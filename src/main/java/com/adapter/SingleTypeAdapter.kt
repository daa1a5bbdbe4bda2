/*
 * Keeps its own item list and hands every row to the one ItemType, whose createView builds each
 * view and whose bind fills it.
 */
package com.adapter

import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import androidx.recyclerview.widget.RecyclerView
import com.common.ItemType

/** A list of items of one class, each shown as [type] says. */
class SingleTypeAdapter(private val type: ItemType) : RecyclerView.Adapter<ItemHolder>() {
    val items = ArrayList<Any>()

    /**
     * Replaces all items and redraws; a null list empties it.
     */
    fun setItems(list: List<Any>?) {
        items.clear()
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(type.createView(parent))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = type.bind(holder, items[position])
}
