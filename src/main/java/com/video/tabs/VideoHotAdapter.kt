package com.video.tabs

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.component.TikTokView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView
import com.evnodor.VideoCacheUtils
import kotlin.reflect.KProperty

/** The page holder of the short-video pagers, under the name the detail screen uses. */
typealias VideoHotViewHolder = VideoHotAdapter.ViewHolder

/** The hot feed's pages: each shows one short video, its [TikTokView] over the player's place. */
class VideoHotAdapter(private val items: List<Any?>) : RecyclerView.Adapter<VideoHotAdapter.ViewHolder>() {
    /**
     * The player's container is added first, so the overlay is drawn above the video.
     */
    class ViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {
        /** Where the shared player goes while this page plays. */
        val playerContainer = FrameLayout(view.context)
        val tikTokView = TikTokView(view.context)

        init {
            view.addView(playerContainer, FrameLayout.LayoutParams(MATCH, MATCH))
            view.addView(tikTokView, FrameLayout.LayoutParams(MATCH, MATCH))
        }

        fun bind(item: Any?) {
            // An item that isn't a VideoDetail shows an empty title.
            tikTokView.setTitle((item as? VideoDetail)?.title.orEmpty())
        }

        /** Moves [videoView] into this page and plays [item] there, with this page's overlay on [controller]. */
        fun play(videoView: VideoView, controller: BaseVideoController, item: VideoDetail) {
            // The player is released and taken off its old page first; addView throws for a view
            // that still has a parent.
            videoView.release()
            VideoCacheUtils.removeFromParent(videoView)
            videoView.setUrl(item.playUrl)
            controller.addControlComponent(tikTokView, true)
            // Index 0 puts the player below anything else in the container.
            playerContainer.addView(videoView, 0)
            videoView.start()
        }
    }

    /**
     * The tag holds the holder, so VideoHotFragment.playAt can find it from a pager child.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
    }).also { it.itemView.tag = it }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /** The feed's load state, which a retry reloads. */
    val viewModel = com.livedata.LiveDataHolder()

    fun showLoading(show: Boolean) {
        if (show) viewModel.showLoading()
    }
}
