package com.lorrarex.detail

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapters.BaseListAdapter
import com.holder.HandlerHolder
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodSpeed

/** Rows of text: an episode shows its title, a speed its name, anything else what [label] gives; a tap hands the item to [onClick]. */
class TextRowAdapter(
    private val label: (Any?) -> String = { it.toString() },
    private val onClick: (Any?) -> Unit,
) : BaseListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = when (item) {
            is VodEpisodeItem -> item.title
            is VodSpeed -> item.name
            else -> label(item)
        }
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/**
 * Overloads Kotlin's listOf in this file only: a context and an adapter give a vertical
 * RecyclerView.
 */
private fun listOf(context: Context, adapter: BaseListAdapter) = RecyclerView(context).apply {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

/** A side popup over the player with a list; a picked row closes it. */
open class PlayerListPopup(context: Context, onPick: (Any?) -> Unit) :
    PopupWindow(context) {
    /**
     * A pick hands over the item first, then closes the popup.
     */
    private val adapter = TextRowAdapter { onPick(it); dismiss() }

    @JvmField
    val holderLazy: Lazy<HandlerHolder> = lazy { HandlerHolder(listOf(context, adapter)) }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable, so a back press or a tap outside closes it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // Reading the holder here builds the list together with the popup.
        contentView = holderLazy.value.listView
    }

    fun getAdapter(): BaseListAdapter = adapter
}

/** The episodes of the playing source, at the side in landscape. */
class SiteListPopup(context: Context, onPick: (Any?) -> Unit) : PlayerListPopup(context, onPick)

/** The player's options (its speeds), at the side in landscape. */
class OptionListPopup(context: Context, onPick: (Any?) -> Unit) : PlayerListPopup(context, onPick)

/** The episodes of the playing source in portrait: the source's name over its episodes. */
class QualityDialog(context: Context, onPick: (Any?) -> Unit) : Dialog(context) {
    private val adapter = TextRowAdapter { onPick(it); dismiss() }
    private val title = TextView(context)
    val list = listOf(context, adapter)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
        })
    }

    fun setData(siteName: String, episodes: List<*>, index: Int) {
        title.text = siteName
        // The rows are replaced, not appended.
        adapter.items.clear()
        adapter.items.addAll(episodes)
        adapter.notifyDataSetChanged()
        // index is a list position counting from 0.
        list.scrollToPosition(index)
    }
}
