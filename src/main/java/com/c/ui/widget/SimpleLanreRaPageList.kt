/*
 * Shows films as rows inflated from the block item layout with only the title filled in; setItems
 * replaces the whole list, and setCols switches between a grid and a plain list.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon

/** The films of one tab page of a tabbed home block, in [setCols] columns (a plain list for 0). */
class SimpleLanreRaPageList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /**
     * The adapter reads this one list, so setItems refills it in place rather than replacing it.
     */
    private val items = ArrayList<VodCommon>()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ItemHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vod_block, parent, false))

            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                holder.itemView.findViewById<TextView>(R.id.title).text = items[position].title
            }
        }
    }

    fun setCols(cols: Int) {
        // Swapping the layout manager relays out the current rows; any count of 0 or less, such as
        // -1, gives the single-column list.
        layoutManager = if (cols > 0) GridLayoutManager(context, cols) else LinearLayoutManager(context)
    }

    fun setItems(list: List<VodCommon>) {
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
    }
}
