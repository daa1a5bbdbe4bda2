/*
 * Provides row binders for two lists. Each binder sets the row's title text and, when a tap
 * handler is given, forwards taps with the holder and the item. The game and voucher binders
 * differ only in the type they cast the item to and the field they read.
 */
package com.solrenix.film.sb.util

import android.widget.TextView
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemGame
import com.solrenix.film.sb.data.ItemVoucher

/** The sb game list. */
class SimpleGameList {
    /** Fills a game row ([itemId] is the row's item variable); [onClick] handles a tap. */
    class Binder(private val onClick: ((ItemHolder, Any?) -> Unit)?, private val itemId: Int) : (ItemHolder, Any?) -> Unit {
        /**
         * The item must be an ItemGame, and any other item, null included, makes the cast throw. A
         * row with no title view gets no title.
         */
        override fun invoke(holder: ItemHolder, item: Any?) {
            // With a null handler no listener is set, so a recycled row keeps whatever listener an
            // earlier bind gave it.
            onClick?.let { click -> holder.itemView.setOnClickListener { click(holder, item) } }
            holder.itemView.findViewById<TextView>(R.id.title)?.text = (item as ItemGame).name
        }
    }

    companion object {
        @JvmField
        var stableFlag = 0
    }
}

/** The wallet's voucher list. */
class SimpleVoucherList {
    class Binder(private val onClick: ((ItemHolder, Any?) -> Unit)?, private val itemId: Int) : (ItemHolder, Any?) -> Unit {
        /**
         * Works like the game binder, but the item must be an ItemVoucher and its title field is
         * shown.
         */
        override fun invoke(holder: ItemHolder, item: Any?) {
            onClick?.let { click -> holder.itemView.setOnClickListener { click(holder, item) } }
            holder.itemView.findViewById<TextView>(R.id.title)?.text = (item as ItemVoucher).title
        }
    }

    companion object {
        @JvmField
        var stableFlag = 0
    }
}
