package com.adapters

import androidx.recyclerview.widget.RecyclerView

/** The list adapter the player popups refresh through FactoryHelper.setList: it shows [items]. */
abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This may hold nulls; each subclass decides how a null item shows.
     */
    val items: MutableList<Any?> = ArrayList()

    override fun getItemCount(): Int = items.size
}
