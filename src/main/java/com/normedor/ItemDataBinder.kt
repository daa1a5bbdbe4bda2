package com.normedor

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodBlock

/**
 * Fills a home-list row with its block: through the row's data binding ([itemId] is the item's
 * variable id) when it has one, else the block's title into the row's title view. [onClick]
 * handles a tap on the row.
 */
open class ItemDataBinder(private val onClick: ((ItemHolder, Any?) -> Unit)?, private val itemId: Int) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        // A null onClick leaves in place any listener a reused row already had.
        onClick?.let { click -> holder.itemView.setOnClickListener { click(holder, item) } }
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        if (binding != null) {
            // The row updates on the next binding pass, not at once.
            binding.setVariable(itemId, item)
        } else {
            // An item that is not a block clears the title; a row with no title view is left as it
            // is.
            holder.itemView.findViewById<TextView>(R.id.title)?.text = (item as? VodBlock)?.title
        }
    }
}
