/*
 * Binds each entry of the inherited items list to a bare TextView built from the given context,
 * showing its toString(); a null entry shows an empty row.
 */
package com.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adapters.BaseListAdapter

/** A plain list of [items], one line of text each. */
class ItemListAdapter(private val context: Context) : BaseListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position]?.toString()
    }
}
