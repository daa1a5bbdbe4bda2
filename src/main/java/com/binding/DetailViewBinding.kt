/*
 * Gathers the film detail page's views into one object: bind looks each one up by id under the
 * root, in parameter order, and the constructor stores them as fields Java can read. The view
 * behind each id must have the type of the parameter it fills, and the ids must be passed in the
 * same order as the parameters, because a swapped pair would hand a view to the wrong field.
 */
package com.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.ui.tv.ReadMoreTextView
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.player.VideoView

/** The film detail page's views: the player, the danmaku layer and hint ([txtDan]), the detail rows. */
class DetailViewBinding(
    @JvmField val root: View,
    @JvmField val videoView: VideoView,
    @JvmField val danmakuLayout: FrameLayout,
    @JvmField val txtDan: TextView,
    @JvmField val batteryIcon: ImageView,
    @JvmField val txtTitle: TextView,
    @JvmField val txtIntro: ReadMoreTextView,
    @JvmField val lytEpisodes: LinearLayout,
    @JvmField val lytSources: LinearLayout,
    @JvmField val btnFavor: TextView,
    @JvmField val btnShare: TextView,
) {
    companion object {
        /**
         * JvmStatic exposes bind as a static method, the form a reflective bind(View) lookup
         * needs.
         */
        @JvmStatic
        fun bind(root: View) = DetailViewBinding(
            root,
            root.findViewById(R.id.video_view),
            root.findViewById(R.id.danmaku_layout),
            root.findViewById(R.id.txt_dan),
            root.findViewById(R.id.img_battery),
            root.findViewById(R.id.txt_title),
            root.findViewById(R.id.txt_intro),
            root.findViewById(R.id.lyt_episodes),
            root.findViewById(R.id.lyt_sources),
            root.findViewById(R.id.btn_favor),
            root.findViewById(R.id.btn_share),
        )
    }
}
