package com.databinding

import android.view.View
import android.widget.TextView
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.databinding.ItemBinding

/** The binding of item_history_vod and item_history_vod_select: a watched title and where it was left. */
open class ItemHistoryVodBinding(root: View) : ItemBinding(root) {
    private val title: TextView = root.findViewById(R.id.title)
    private val remark: TextView = root.findViewById(R.id.remark)

    override fun show(item: Any?) {
        // The cast is unchecked: null or any type other than VodCommon throws here.
        val vod = item as VodCommon
        title.text = vod.title
        remark.text = vod.episodeTitle
    }
}

/**
 * It has the same views and show as the film row and only adds setVod.
 */
class ItemHistoryVodSelectBinding(root: View) : ItemHistoryVodBinding(root) {
    /** Shows [vod] without the film row's tap: in manage mode the history screen's tap selects. */
    fun setVod(vod: VodCommon) = show(vod)
}
