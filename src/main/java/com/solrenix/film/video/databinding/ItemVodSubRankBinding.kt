/*
 * Fills a ranking row with a VodCommon's title, score and remark; ItemBinding calls show and then
 * adds the tap that opens the title.
 */
package com.solrenix.film.video.databinding

import android.view.View
import android.widget.TextView
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon

/** The binding of item_vod_sub_rank: a title of a ranking. */
class ItemVodSubRankBinding(root: View) : ItemBinding(root) {
    val title: TextView = root.findViewById(R.id.title)
    val score: TextView = root.findViewById(R.id.score)
    val remark: TextView = root.findViewById(R.id.remark)

    override fun show(item: Any?) {
        // Any item that isn't a VodCommon, null included, throws here.
        val vod = item as VodCommon
        title.text = vod.title
        score.text = vod.score
        remark.text = vod.remark
    }
}
