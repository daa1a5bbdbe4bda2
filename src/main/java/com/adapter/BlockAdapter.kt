/*
 * Shows each VodBlock as one plain TextView row, and setBlocks replaces the whole list and redraws
 * it. Each row holds the block's title on one line, then its items' titles joined by " / ".
 */
package com.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodBlock

/** A list of blocks: each row shows a block's title and the titles it holds. */
class BlockAdapter : RecyclerView.Adapter<ItemHolder>() {
    private val blocks = ArrayList<VodBlock>()

    fun setBlocks(list: List<VodBlock>) {
        blocks.clear()
        blocks.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = blocks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // A block titled "New" that holds "A" and "B" shows as "New" above "A / B".
        val block = blocks[position]
        (holder.itemView as TextView).text = block.title + "\n" + block.items.joinToString(" / ") { it.title }
    }
}
