/*
 * Loads one channel's hot videos into a vertical pager whose adapter shares the items list. The
 * Fragment moves a single looping player, with its controller, into the page in view. A page
 * change posts playAt, which finds that page's attached holder, binds it and plays its video
 * there. Pause, resume and view teardown are passed to the player.
 */
package com.videohot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.media.api.VideoApi
import com.player.AppPlayerFactory
import com.registry.ServiceRegistry
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.video.tabs.VideoHotAdapter
import com.video.tabs.TaskRunnable
import com.video.tabs.VideoPageController
import com.zalvilix.DispatcherHolder
import xyz.doikki.videoplayer.player.VideoView

/**
 * The hot short-video feed of one channel ([channelId]): one video a page in a vertical pager;
 * the page in view plays in the one shared player, and a swipe plays the next page.
 */
open class VideoHotFragment : Fragment(), VideoPageController {
    /**
     * Wraps the pager; selectPage goes through it.
     */
    class ViewHolderList(val vp: ViewPager2)

    lateinit var viewHolderList: ViewHolderList
    /**
     * The pager's inner RecyclerView, child 0, whose attached children playAt searches for the
     * page.
     */
    lateinit var mViewPagerImpl: RecyclerView
    /**
     * The adapter holds this same list, so clearing, adding and notifying refresh its pages.
     */
    val items = ArrayList<Any?>()
    private val adapter = VideoHotAdapter(items)
    lateinit var videoView: VideoView
    private lateinit var controller: VideoStandardController

    /**
     * Empty when no arguments were set.
     */
    val channelId: String get() = arguments?.getString("channelId").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view as ViewPager2
        viewHolderList = ViewHolderList(pager)
        pager.adapter = adapter
        mViewPagerImpl = pager.getChildAt(0) as RecyclerView
        videoView = VideoView(requireContext())
        videoView.setLooping(true)
        controller = VideoStandardController(requireContext())
        videoView.setVideoController(controller)
        videoView.setPlayerFactory(AppPlayerFactory(3))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted so the new page is laid out before its holder is looked up.
                pager.post { playAt(position) }
            }
        })
        DispatcherHolder.launchRequest(
            ServiceRegistry.get(VideoApi::class.java).fetchChannelHome(channelId, "", "10"), viewLifecycleOwner,
        ) { videos ->
            items.clear()
            items.addAll(videos)
            adapter.notifyDataSetChanged()
            // A (re)load starts from the first page, and plays it.
            pager.post(TaskRunnable(this, 0))
            pager.post { playAt(pager.currentItem) }
        }
    }

    /** Plays the video of page [position] in its page. */
    fun playAt(position: Int) {
        // An out-of-range position or a non-VideoDetail item plays nothing.
        val item = items.getOrNull(position) as? VideoDetail ?: return
        for (i in 0 until mViewPagerImpl.childCount) {
            val holder = mViewPagerImpl.getChildAt(i)?.tag as? VideoHotAdapter.ViewHolder ?: continue
            // Only attached pages are searched; if the page isn't laid out yet, nothing plays.
            if (holder.position == position) {
                bindItem(holder, item)
                holder.play(videoView, controller, item)
                return
            }
        }
    }

    override fun selectPage(position: Int) {
        viewHolderList.vp.currentItem = position
    }

    /** Shows [item] in the page [holder]. */
    open fun bindItem(holder: VideoHotAdapter.ViewHolder, item: Any?) {
        holder.bind(item)
    }

    override fun onPause() {
        super.onPause()
        // The guard covers a pause before onViewCreated has made the player.
        if (::videoView.isInitialized) videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        if (::videoView.isInitialized) videoView.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoView.release()
    }

    companion object {
        /**
         * The channel goes in the arguments, where channelId reads it.
         */
        fun newInstance(channelId: String) = VideoHotFragment().apply {
            arguments = Bundle().apply { putString("channelId", channelId) }
        }
    }
}
