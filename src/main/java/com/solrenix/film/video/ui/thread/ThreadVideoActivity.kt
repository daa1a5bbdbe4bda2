/*
 * Shows one thread's clip in a ViewPager2 whose swiping is turned off, fetching its detail from
 * ThreadApi and playing it with a single VideoView built once in initView. That player is moved
 * into whichever page is played. initView must run before playAt or the pause, back and destroy
 * paths can touch mVideoView and mController; those paths check isInitialized to cover calls that
 * arrive sooner. loadData replaces videoList with the fetched detail and refreshes the shared
 * adapter, and playAt finds the laid-out page for a position, re-parents the player there and
 * starts it. The companion's onComment sends what is typed in the comment dialog.
 */
package com.solrenix.film.video.ui.thread

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.action.ConfigurerAction
import com.app.widget.DeferredAction
import com.media.api.ThreadApi
import com.binding.viewBinding
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityThreadVideoBinding
import com.delegate.ExtraDelegate
import com.zalvilix.DispatcherHolder
import com.listener.ThreadItemListener
import com.navigation.ActivityNavigator
import com.pagestate.PageStateViewModel
import com.player.AppPlayerFactory as VideoPlayerFactory
import xyz.doikki.videoplayer.render.TextureRenderViewFactory as VideoRenderViewFactory
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.component.XuThreadTitleView
import com.solrenix.film.video.widget.controller.VideoThreadController
import com.registry.ServiceRegistry as ServiceFactory
import com.evnodor.VideoCacheUtils
import com.errors.ErrorMessages
import com.toast.ToastUtil
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class ThreadVideoActivity : XuArchActivity(R.layout.activity_thread_video) {

    private val binding by viewBinding<ActivityThreadVideoBinding>()

    private val threadId: String by ExtraDelegate("0")

    /**
     * The submit callback reads commentDialog, the lazy value being built, so it must not be
     * called from the dialog's constructor; its own threadId parameter shadows the activity's
     * field, so the id the dialog passes is the one posted.
     */
    val commentDialog: ThreadCommentDialog by lazy { ThreadCommentDialog(this) { threadId, content, commentId, replyId -> onComment(commentDialog, threadId, content, commentId, replyId) } }

    private val viewModel by lazy { PageStateViewModel(this) }

    private val titleView by lazy { XuThreadTitleView(this) }

    /**
     * Position last handed to playAt; starting at 0 means the page callback ignores a selection of
     * page 0.
     */
    private var currentIndex = 0

    private lateinit var mController: VideoThreadController

    private lateinit var mVideoView: VideoView

    private val videoList = ArrayList<ThreadVideoDetail>()

    /**
     * The adapter holds this same list instance, so loadData changes its contents in place and
     * then notifies rather than giving the adapter a new list.
     */
    private val adapter = ThreadVideoAdapter(videoList)

    private lateinit var mViewPagerImpl: RecyclerView

    /**
     * Restarts the clip whenever playback completes, so a clip loops for as long as the screen
     * shows it.
     */
    private val mStateListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                mVideoView.replay(true)
            }
        }
    }

    /**
     * The player gets the back press first; the activity only closes when the player does not
     * consume it.
     */
    override fun onBackPressed() {
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release and cache clearing are skipped when initView never created the player.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            VideoCacheUtils.clearVideoCacheDir(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // a player that is still preparing is released instead of kept paused
            if (mVideoView.currentPlayState == BaseVideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }
    }

    override fun loadData(refresh: Boolean) {
        DispatcherHolder.request(
                ServiceFactory.service(ThreadApi::class.java).getThreadVideoDetail(threadId),
                this
        ) { details ->
            videoList.clear()
            videoList.add(details)
            // After clear and add the list holds exactly one detail, so the pager has a single
            // page; a failed request finishes the activity instead.
            adapter.notifyDataSetChanged()
            // The first clip starts once the pager has laid out its page.
            binding.viewPager.post(DeferredAction(this, 6))
        }.onError = { finish() }
    }

    override fun initView() {
        val navigator = ActivityNavigator.from(this)
        val barWindow = navigator.window
        ActivityNavigator.setStatusBarOverlay(barWindow, true)
        barWindow.statusBarColor = Color.TRANSPARENT
        navigator.setLightBars(false)
        // The activity's own window then gets opaque black bars with light mode off on both, so
        // system icons draw light on black.
        ActivityNavigator.setStatusBarOverlay(window, false)
        ActivityNavigator.setNavigationBarOverlay(window, false)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // navigationBarDividerColor exists only from API 28 (P), hence the version check.
            window.navigationBarDividerColor = Color.BLACK
        }
        ActivityNavigator.setLightStatusBar(window, false)
        ActivityNavigator.setLightNavigationBar(window, false)

        val configurer = viewModel.configurer()
        // Retry reloads with refresh set to true.
        configurer.retryListener = View.OnClickListener { loadData(true) }
        configurer.emptyListener = ConfigurerAction(configurer, 25)
        configurer.errorListener = ConfigurerAction(configurer, 26)

        viewModel.attach()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val pager = binding.viewPager
        // Turning off user input means pages change only through code.
        pager.isUserInputEnabled = false

        pager.adapter = adapter
        pager.overScrollMode = View.OVER_SCROLL_NEVER

        // ViewPager2's first child is its internal RecyclerView; playAt scans that view's attached
        // children to find the holder for a position.
        mViewPagerImpl = pager.getChildAt(0) as RecyclerView

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Re-selecting the page that is already playing would otherwise release and
                // restart the clip.
                if (currentIndex == position) {
                    return
                }
                playAt(position)
            }
        })

        adapter.itemListener = ThreadItemListener(this, 2)

        // The player, its looping listener, texture rendering and the controller with title and
        // gesture components are set up once here and reused for every page.
        mVideoView = VideoView(this)
        mVideoView.addOnStateChangeListener(mStateListener)
        mVideoView.setRenderViewFactory(VideoRenderViewFactory())
        mController = VideoThreadController(this)
        mController.addControlComponent(titleView)
        mController.addControlComponent(GestureView(this))
        mVideoView.setVideoController(mController)
        mVideoView.setPlayerFactory(VideoPlayerFactory(3))
    }

    fun playAt(position: Int) {
        // Indexing happens before the scan, so a position outside videoList throws even when no
        // page matches.
        val threadVideoDetail = videoList[position]

        // moves the single shared player into the page that shows this position
        for (i in 0 until mViewPagerImpl.childCount) {
            val itemView = mViewPagerImpl.getChildAt(i)
            if (itemView != null) {
                // Relies on every item view's tag holding its ThreadVideoAdapter.ViewHolder; any
                // other tag makes this cast throw.
                val holder = itemView.tag as ThreadVideoAdapter.ViewHolder
                DispatcherHolder.log("play position: $position  viewPPPP: ${holder.itemPosition}")
                if (holder.itemPosition == position) {
                    // Releasing stops the clip that was playing before the player moves to the new
                    // page.
                    mVideoView.release()

                    // A view can have only one parent, so addView below would throw if the player
                    // were still attached to the previous page's container.
                    VideoCacheUtils.removeFromParent(mVideoView)

                    val playUrl = threadVideoDetail.vPlayUrl()
                    titleView.setTitle(threadVideoDetail.title)

                    mVideoView.setUrl(playUrl)

                    val threadView = holder.threadView
                    threadView.setIsAdType(threadVideoDetail.isAd)

                    mController.addControlComponent(threadView, true)

                    val videoViewParent = holder.playerContainer
                    // Index 0 places the player beneath the container's other children.
                    videoViewParent.addView(mVideoView, 0)

                    // The start offset applies only when a positive duration is known; e.g.
                    // startSecond 12 becomes a skip of 12000 ms, and the controller gets the raw
                    // seconds.
                    if (threadVideoDetail.durationSecond > 0) {
                        mVideoView.skipPositionWhenPlay(threadVideoDetail.startSecond * 1000)
                        mController.setVideoSecond(threadVideoDetail.startSecond, threadVideoDetail.durationSecond)
                    }

                    mVideoView.start()

                    // Updated only after playback starts, so the page callback then ignores
                    // re-selecting this position.
                    currentIndex = position
                    return
                }
            }
        }
    }

    companion object {
        /**
         * Posts [content] as a comment on the thread, or with [commentId] as a reply to that comment (to its
         * reply [replyId] when set), for this screen; [commentDialog]
         * closes once the server has it; a failure is toasted and leaves it open. The clip screen and the article
         * page send through it.
         */
        fun LifecycleOwner.onComment(commentDialog: Dialog, threadId: String, content: String, commentId: String, replyId: String) {
            // A non-empty commentId sends a reply to an existing comment; otherwise a new comment is posted
            // on the thread.
            if (commentId.isNotEmpty()) {
                DispatcherHolder.request(
                        ServiceFactory.service(ThreadApi::class.java).postCommentReply(commentId, replyId, content),
                        this
                ) { commentDialog.dismiss() }.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(commentDialog.context, it) } }
                // Returning here keeps a reply from also being posted as a new top-level comment.
                return
            }
            DispatcherHolder.request(
                    ServiceFactory.service(ThreadApi::class.java).postComment(threadId, content),
                    this
            ) { commentDialog.dismiss() }.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(commentDialog.context, it) } }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeat count of 0 handles only the first press, so holding the key does not fire back
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
