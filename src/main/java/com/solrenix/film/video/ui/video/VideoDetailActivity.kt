/*
 * Shows a video followed by its channel's next videos in a vertical pager, where every page shares
 * one looping VideoView and controller. loadData chains two requests: the list is replaced and the
 * content shown only after both succeed, and either failure shows the error state with its
 * message. A page change posts playAt, which finds that page's on-screen holder and gives it the
 * shared player. The popup and panel callbacks read the page in view through current().
 */
package com.solrenix.film.video.ui.video

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.widget.DeferredAction
import com.binding.viewBinding
import com.c.ui.arch.XuArchActivity
import com.common.DetailPopup
import com.databinding.ActivityVideoDetailBinding
import com.delegate.ExtraDelegate
import com.media.api.VideoApi
import com.player.AppPlayerFactory
import com.registry.ServiceRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.stateview.StateViewBuilder
import com.video.tabs.DetailPanel
import com.video.tabs.VideoDetailProvider
import com.video.tabs.VideoHotAdapter
import com.video.tabs.VideoHotViewHolder
import com.zalvilix.DispatcherHolder
import xyz.doikki.videoplayer.player.VideoView

/**
 * A short video ([videoId]) and the ones after it in its channel, one a page: the page in view
 * plays; the options popup, the info panel, the state view and the like come from
 * [VideoDetailProvider].
 */
class VideoDetailActivity : XuArchActivity(R.layout.activity_video_detail) {
    val binding by viewBinding<ActivityVideoDetailBinding>()
    private val videoId: String by ExtraDelegate("")
    /**
     * Typed Any? for VideoHotAdapter; entries are read back with safe casts, so current() and
     * playAt skip anything that is not a VideoDetail.
     */
    val videoList = ArrayList<Any?>()
    private val adapter = VideoHotAdapter(videoList)
    /**
     * ViewPager2's inner RecyclerView, set in initView; playAt scans its attached children to find
     * page holders.
     */
    lateinit var mViewPagerImpl: RecyclerView
    var popupShowing = false
    var panelShowing = false
    val popup by lazy(VideoDetailProvider(this, 0))
    val panel by lazy(VideoDetailProvider(this, 2))
    val stateView by lazy(VideoDetailProvider(this, 4))
    lateinit var videoView: VideoView
    private lateinit var controller: VideoStandardController

    /** The options popup's choices act on the video in view. */
    class PopupCallback(private val activity: VideoDetailActivity) : DetailPopup.Callback {
        override fun onFavor() {
            // Does nothing when no VideoDetail is in view; the favor response is not used.
            val video = activity.current() ?: return
            DispatcherHolder.request(ServiceRegistry.get(VideoApi::class.java).favorVideo(video.id, video.channelId), activity) {}
        }

        override fun onDismiss() {
            VideoDetailProvider(activity, 1)()
        }
    }

    /** The info panel shows the video in view. */
    class PanelCallback(private val activity: VideoDetailActivity) : DetailPanel.Callback {
        override fun current() = activity.current()

        override fun onDismiss() {
            VideoDetailProvider(activity, 3)()
        }
    }

    /**
     * Null when the list is empty or the entry in view is not a VideoDetail.
     */
    fun current() = videoList.getOrNull(binding.viewPager.currentItem) as? VideoDetail

    override fun initView() {
        val pager = binding.viewPager
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.adapter = adapter
        mViewPagerImpl = pager.getChildAt(0) as RecyclerView
        videoView = VideoView(this)
        videoView.setLooping(true)
        controller = VideoStandardController(this)
        videoView.setVideoController(controller)
        videoView.setPlayerFactory(AppPlayerFactory(3))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted so the page's holder is laid out before playAt looks for it; page events
                // that arrive while the list is empty are ignored.
                if (videoList.isNotEmpty()) pager.post { playAt(position) }
            }
        })
        binding.likeButton.setOnClickListener { VideoDetailProvider(this, 5)() }
        binding.moreButton.setOnClickListener {
            popupShowing = true
            (popup as DetailPopup).show()
        }
        binding.infoButton.setOnClickListener {
            panelShowing = true
            (panel as DetailPanel).show()
        }
    }

    override fun loadData(givePermission: Boolean) {
        val state = stateView as StateViewBuilder.StateView
        state.show("loading")
        val api = ServiceRegistry.get(VideoApi::class.java)
        // The channel request needs the first video's channelId and id, so it starts only after
        // the first request succeeds.
        DispatcherHolder.launchRequest(api.getVideoDetail(videoId), this) { video ->
            DispatcherHolder.launchRequest(api.fetchChannelHome(video.channelId, video.id, "10"), this) { next ->
                videoList.clear()
                // The opened video is always page 0, followed by the fetched ones; with 4 fetched
                // there are 5 pages.
                videoList.add(video)
                videoList.addAll(next)
                adapter.notifyDataSetChanged()
                state.show("content")
                // plays the first page once the pager has laid it out
                binding.viewPager.post(DeferredAction(this, 29))
            }.onError = { state.show("error", it.message.orEmpty()) }
        }.onError = { state.show("error", it.message.orEmpty()) }
    }

    /** Plays the video of page [position] in its page. */
    fun playAt(position: Int) {
        val item = videoList.getOrNull(position) as? VideoDetail ?: return
        // Only attached children are checked, so if the page is not laid out yet, nothing plays.
        for (i in 0 until mViewPagerImpl.childCount) {
            val holder = mViewPagerImpl.getChildAt(i)?.tag as? VideoHotViewHolder ?: continue
            // Compared with the page index, not the child index, because the attached children
            // need not start at page 0.
            if (holder.position == position) {
                holder.bind(item)
                holder.play(videoView, controller, item)
                return
            }
        }
    }

    /** Likes [item] (shown in [holder]) on the server; once liked, the page shows it as liked. */
    fun likeVideo(holder: VideoHotViewHolder, item: VideoDetail) {
        DispatcherHolder.request(ServiceRegistry.get(VideoApi::class.java).likeVideo(item.id, item.channelId), this) {
            // Looks the item up by equality when the response arrives; if a reload no longer holds
            // an equal item, nothing changes.
            val index = videoList.indexOf(item)
            if (index >= 0) {
                // For example, likeCount 41 becomes 42 with isLike true; the copy replaces the
                // entry, so current() returns the liked version.
                val liked = item.copy(isLike = true, likeCount = item.likeCount + 1)
                videoList[index] = liked
                holder.bind(liked)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Guarded because videoView is lateinit and assigned only in initView.
        if (::videoView.isInitialized) videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        if (::videoView.isInitialized) videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::videoView.isInitialized) videoView.release()
    }
}
