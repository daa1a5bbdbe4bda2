package com.video.tabs

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.data.VideoDetail
import kotlin.reflect.KProperty

/** The hot feed's pages: each shows one short video. */
class VideoHotAdapter(private val items: List<Any?>) : RecyclerView.Adapter<VideoHotAdapter.ViewHolder>() {
    class ViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        fun bind(item: Any?) {
            (itemView as TextView).text = (item as? VideoDetail)?.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }).also { it.itemView.tag = it }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    companion object {
        @JvmField
        val propertyDelegates = emptyArray<com.obtalix.ActivityDescriptor>()
    }

    /** The feed's load state; ClickDispatcher case 14 reloads it. */
    val viewModel = com.livedata.LiveDataHolder()

    fun showLoading(show: Boolean) {
        if (show) viewModel.showLoading()
    }
}
