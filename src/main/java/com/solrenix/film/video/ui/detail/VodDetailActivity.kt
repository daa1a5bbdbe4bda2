/*
 * Shows one title's detail page with an embedded player. loadData fetches the detail and, for a
 * signed-in user, the watch state, then asks DetailViewModel to load the episodes from the
 * last-watched one. The view model drives playback through LiveData the activity observes: a new
 * URL restarts the VideoView, and episode or source changes redraw the rows and the title.
 * VodViewFactory builds the player components and dialogs lazily, on first use. initView must run
 * before anything touches binding, and videoView stays null until then.
 */
package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.account.UserStore
import com.binding.DetailViewBinding
import com.c.data.VodDownloadItem
import com.c.ui.arch.XuArchActivity
import com.core.DispatchTask
import com.delegate.ExtraDelegate
import com.download.DownloadHelper
import com.lorrarex.detail.DetailDialogHost
import com.lorrarex.detail.DetailViewModel
import com.lorrarex.detail.PlayerDetailPage
import com.lorrarex.detail.VodDetailHelper
import com.gardelia.CastHelper
import com.media.api.ThreadApi
import com.selbenor.CommentInputDialog
import com.selbenor.PowerSaveTipDialog
import com.selbenor.ReplyInputDialog
import com.lorrarex.detail.GuideDialogHost
import com.lorrarex.detail.TimerHelper
import com.lorrarex.detail.VodMenuView
import com.lorrarex.detail.collectGuide
import com.selbenor.GuideDialog
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.lorrarex.detail.SourceSelectDialog
import com.lorrarex.detail.VodViewFactory
import com.lorrarex.detail.WindowHelper
import com.media.api.VodApi
import com.navigation.ActivityNavigator
import com.normedor.VolumeObserver
import com.player.AppPlayerFactory
import com.registry.ServiceRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.XuVodControlSbBitrateView
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.toast.ToastUtil
import com.velvinia.callback.BatteryLevelReceiver
import com.velvinia.callback.SwitchInvoker
import com.zalvilix.DispatcherHolder
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * A film's detail page with its player ([vodId], route "vod/detail"): the detail from VodApi (the
 * synopsis, the episodes, the play sources), the player's component views that [VodViewFactory]
 * builds, favourite and share. A failing source switches to the next one unless the user picked one.
 */
open class VodDetailActivity : XuArchActivity(R.layout.activity_vod_detail) {
    /**
     * Read from the launching intent; a missing extra gives an empty id, which loadData still
     * sends to getVodDetail.
     */
    private val vodId: String by ExtraDelegate("")
    /**
     * Built directly rather than from a ViewModelProvider, so the activity's ViewModelStore does
     * not keep it across recreation.
     */
    val vm = DetailViewModel()
    val viewModel get() = vm
    lateinit var binding: DetailViewBinding

    /** The player, set once the views are made; [mVideoView] reads it where it must be there. */
    @JvmField
    var videoView: VideoView? = null
    /**
     * Throws a NullPointerException if read before initView has set videoView.
     */
    val mVideoView: VideoView get() = videoView!!

    /** The danmaku page asked for last, and whether a danmaku request is running. */
    var lastDanmakuKey = ""
    /**
     * DanmakuCancelHandler resets it to false when a page's danmaku request ends.
     */
    var danmakuLoading = false

    /** Whether the danmaku shows, and whether the page is in cast mode. */
    var barrageVisible = false
        /**
         * Written only by setBarrageVisible, which changes the danmaku view's visibility at the
         * same time, so the flag and the view stay in step.
         */
        private set
    /**
     * Set by setCastMode even when no source is selected and nothing is cast.
     */
    var castMode = false
        private set

    val host = DetailDialogHost(this)
    /**
     * Each lazy view here is built on first access by invoking a VodViewFactory with this activity
     * and its number, then cast; a result of another type throws ClassCastException at that first
     * access.
     */
    val controller by lazy { VodViewFactory(this, 9)() as VodStandardController }
    val bitrateView by lazy { VodViewFactory(this, 0)() as XuVodControlSbBitrateView }
    val danmakuView by lazy { VodViewFactory(this, 23)() as XuVodDanmakuView }
    val titleView by lazy { VodViewFactory(this, 18)() as XuVodTitleView }
    @JvmField
    val sourceSelectDialog: Lazy<Any> = lazy(VodViewFactory(this, 4))
    @JvmField
    val loadingViewHolder: Lazy<Any> = lazy(VodViewFactory(this, 14))
    @JvmField
    val episodePopup: Lazy<Any> = lazy { com.lorrarex.detail.EpisodeSelectPopup(this) }
    val windowHelperHolder: Lazy<WindowHelper> = lazy { VodViewFactory(this, 5)() as WindowHelper }
    val menuView by lazy { VodViewFactory(this, 2)() as VodMenuView }
    val tipView by lazy { XuVodTipView(this) }
    val timerHelper by lazy { VodViewFactory(this, 16)() as TimerHelper }
    val guideHost = GuideDialogHost(this)
    val replyDialog by lazy { VodViewFactory(this, 3)() as ReplyInputDialog }
    val commentDialog by lazy { VodViewFactory(this, 20)() as CommentInputDialog }
    val powerSaveTip by lazy { VodViewFactory(this, 10)() as PowerSaveTipDialog }
    val castHelper by lazy { VodViewFactory(this, 11)() as CastHelper }
    val detailHelper by lazy { VodViewFactory(this, 12)() as VodDetailHelper }
    /**
     * Built from binding.batteryIcon, so it must not be touched before initView sets binding;
     * initView registers it last and onDestroy unregisters it.
     */
    private val batteryReceiver by lazy { BatteryLevelReceiver(binding.batteryIcon, 0) }

    /** The danmaku request of a page ended. */
    inner class DanmakuCancelHandler : () -> Unit {
        override fun invoke() {
            // Only the flag is reset; lastDanmakuKey keeps the page key asked for last.
            danmakuLoading = false
        }
    }

    /** Sends a danmaku at the current position of the episode. */
    inner class DanmakuPostHandler : (String) -> Unit {
        override fun invoke(content: String) {
            // Nothing is sent when no episode is current. The position is the player's current one
            // in milliseconds, the unit of VodDanmakuContent.seek, and the reply is ignored.
            val episode = vm.currentEpisode() ?: return
            DispatcherHolder.request(
                ServiceRegistry.get(VodApi::class.java).postVodDanmaku(
                    vm.videoId, content, mVideoView.currentPosition, episode.id, episode.index, episode.title
                ), this@VodDetailActivity
            ) {}
        }
    }

    /** Posts a reply to comment [replyId] (the reply sheet's send). */
    inner class ReplyPostHandler : (Any?, Any?) -> Any {
        override fun invoke(replyId: Any?, content: Any?): Any {
            // Both arguments are cast to String, so a null or non-string id or text throws; the
            // middle argument is always empty, and the toast shows only on success.
            DispatcherHolder.request(
                ServiceRegistry.get(ThreadApi::class.java).postCommentReply(replyId as String, "", content as String), this@VodDetailActivity
            ) { ToastUtil.show(this@VodDetailActivity, getString(R.string.vod_reply_sent)) }
            // The function type returns Any, so Unit is returned explicitly.
            return Unit
        }
    }

    /** A comment written in the comment sheet goes out as a danmaku at the current position. */
    inner class CommentPostHandler : (String) -> Unit {
        /**
         * A fresh DanmakuPostHandler per call, so comments follow its rules: dropped when no
         * episode is current, stamped with the current position.
         */
        override fun invoke(content: String) = DanmakuPostHandler()(content)
    }

    override fun initView() {
        val root = contentRoot()!!
        // binding must be set first, because the lazy battery receiver and the steps below read
        // it.
        binding = DetailViewBinding.bind(root)
        // The view model gets the id here, before loadData starts any episode loading.
        vm.videoId = vodId
        val view = binding.videoView
        videoView = view
        view.setPlayerFactory(AppPlayerFactory(3))
        // Four components come from VodViewFactory by number, then the title and bitrate views;
        // all are added before the controller is attached by setVideoController.
        controller.addControlComponent(*listOf(1, 19, 21, 17).map { VodViewFactory(this, it)() as IControlComponent }.toTypedArray())
        controller.addControlComponent(titleView, bitrateView)
        // host takes both the bitrate view's control callbacks and its other listener.
        bitrateView.controlListener = host
        bitrateView.listener = host
        binding.danmakuLayout.addView(danmakuView)
        binding.danmakuLayout.addView(tipView)
        binding.danmakuLayout.addView(menuView)
        view.setVideoController(controller)
        vm.playerHolder = view
        // The view model reads the player's state on demand through this lambda instead of keeping
        // its own copy.
        vm.player.stateReader = { view.currentPlayState }
        view.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On an error the selected source is noted, VodViewFactory number 26 runs, and a
                // tip names the new site only if the selected source then differs; if it is
                // unchanged or null both times, no tip shows.
                if (playState == VideoView.STATE_ERROR) {
                    val before = vm.selectedSource()
                    VodViewFactory(this@VodDetailActivity, 26)()
                    vm.selectedSource()?.takeIf { it != before }?.let { tipView.show(getString(R.string.vod_source_switched, it.siteName)) }
                }
                // A finished episode moves on only when a next one exists, after NEXT_DELAY_MS.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED && vm.hasNextEpisode()) vm.playNextEpisode(NEXT_DELAY_MS)
            }
        })
        vm.player.url.observe(this) { url ->
            view.release()
            view.setUrl(url)
            view.start()
        }
        vm.episodesLoaded.observe(this) { showEpisodes() }
        vm.sourcesChanged.observe(this) { showSources() }
        vm.episodeChanged.observe(this) {
            showEpisodes()
            // Detail and episode titles are joined by a space: detail "Film" and episode "3" give
            // "Film 3", and with no detail yet the title begins with the space.
            titleView.setTitle("${vm.detail.value?.title.orEmpty()} ${vm.currentEpisode()?.title.orEmpty()}")
        }
        vm.errorEvent.observe(this) { ToastUtil.show(this, getString(R.string.vod_play_failed)) }
        binding.btnFavor.setOnClickListener { favor() }
        binding.btnShare.setOnClickListener { share() }
        lifecycle.addObserver(VolumeObserver(this))
        // The guide is collected only while GuideDialog.shown is false, in a coroutine tied to
        // this activity's lifecycle.
        if (!GuideDialog.shown) lifecycleScope.launch { guideHost.collectGuide() }
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state as soon
        // as it is registered.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun loadData(givePermission: Boolean) {
        val api = ServiceRegistry.get(VodApi::class.java)
        // Nothing below runs until the detail arrives; on failure only the message is toasted, so
        // episodes never load on that path.
        DispatcherHolder.launchRequest(api.getVodDetail(vodId), this) { detail ->
            vm.detail.value = detail
            binding.txtTitle.text = detail.title
            binding.txtIntro.setOriginalText(detail.intro)
            lifecycleScope.launch {
                // A signed-out user and a failed state request both give a null state: the favour
                // button stays unselected and episodes load from an empty episode id.
                val state = if (UserStore.isLogin()) runCatching { api.getVodState(vodId)?.data }.getOrNull() else null
                binding.btnFavor.isSelected = state?.isFavor == true
                vm.loadEpisodes(state?.episodeId.orEmpty())
            }
        }.onError = { ToastUtil.show(this, it.message.orEmpty()) }
    }

    private fun showEpisodes() {
        val row = binding.lytEpisodes
        // The row is rebuilt from scratch on each change; the entry whose index equals
        // vm.episodeIndex is marked selected.
        row.removeAllViews()
        for (item in vm.getEpisodes()) {
            row.addView(TextView(this).apply {
                text = item.title
                isSelected = item.index == vm.episodeIndex
                // setPadding takes pixels, so these gaps do not scale with screen density.
                setPadding(16, 8, 16, 8)
                setOnClickListener { vm.playEpisode(item) }
            })
        }
    }

    private fun showSources() {
        val row = binding.lytSources
        row.removeAllViews()
        for (source in vm.sources()) {
            row.addView(TextView(this).apply {
                text = source.siteName
                isSelected = source.selected
                setPadding(16, 8, 16, 8)
                // A tap here counts as a hand pick, unlike a switch made after a playback error.
                setOnClickListener { switchSourceByHand(source) }
            })
        }
    }

    /** The user picks [source]: a later failure of it is not switched automatically. */
    fun switchSourceByHand(source: DetailViewModel.VodSource) {
        // The flag is already set when switchSource runs.
        vm.manualSwitch = true
        vm.switchSource(source)
    }

    /** Shows or hides the danmaku ([fromUser] false: the switch was flipped on the player). */
    fun setBarrageVisible(visible: Boolean, fromUser: Boolean) {
        barrageVisible = visible
        danmakuView.visibility = if (visible) View.VISIBLE else View.GONE
        // The on/off label shows on every call, whatever the value, and a DispatchTask is posted
        // to run on it 2000 ms later.
        binding.txtDan.visibility = View.VISIBLE
        binding.txtDan.setText(if (visible) R.string.vod_danmaku_on else R.string.vod_danmaku_off)
        binding.txtDan.postDelayed(DispatchTask(binding, 10), 2000)
    }

    /** Cast mode (the player's cast button): the playing episode is offered to a TV. */
    fun setCastMode(castMode: Boolean) {
        this.castMode = castMode
        // With no selected source the flag still changes but nothing is shown; turning the mode
        // off only stores the flag.
        val source = vm.selectedSource() ?: return
        if (castMode) castHelper.show(PlayerDetailPage(binding.root), source.url, binding.txtTitle.text.toString())
    }

    /** Downloads the playing episode from the selected source (the player menu's download). */
    fun downloadEpisode() {
        // Needs both a current episode and a selected source; if the detail has not loaded, its
        // fields fall back to empty strings.
        val episode = vm.currentEpisode() ?: return
        val source = vm.selectedSource() ?: return
        val detail = vm.detail.value
        (SwitchInvoker(this, 25)() as DownloadHelper).download(
            VodDownloadItem(
                episodeId = episode.id, id = vm.videoId, url = source.url, channelId = detail?.channelId.orEmpty(),
                title = detail?.title.orEmpty(), channelName = detail?.channelName.orEmpty(), siteId = source.siteId,
                siteName = source.siteName, episodeTitle = episode.title, episodeVodId = vm.videoId, index = vm.episodeIndex
            )
        )
        // The toast follows the download call at once, whatever DownloadHelper does with it.
        ToastUtil.show(this, getString(R.string.vod_download_started))
    }

    /** A signed-out user is sent to log in first. */
    fun requireLogin() {
        // A signed-in user passes through with no effect.
        if (!UserStore.isLogin()) {
            val uri = Uri.parse("user/login")
            ActivityNavigator.navigate(this, uri, null, null, uri)
        }
    }

    /** Tells the server what plays ([recordFirst]: before playing), then plays the current episode again when [play]. */
    fun recordAndPlayUnit(play: Boolean, recordFirst: Boolean) {
        val episode = vm.currentEpisode() ?: return
        if (recordFirst) {
            // seek is the player's position, or 0 while videoView is still null.
            val params = mapOf("vodId" to vm.videoId, "episodeId" to episode.id, "seek" to (videoView?.currentPosition ?: 0L))
            DispatcherHolder.request(ServiceRegistry.get(VodApi::class.java).uploadVodLoadLog(params), this) {}
        }
        // Replays the same episode through vm.playEpisode; the log request has been sent but is
        // not awaited.
        if (play) vm.playEpisode(episode)
    }

    /** Puts the player's views back as they were before playing. */
    fun resetPlayerViews() {
        controller.hide()
    }

    private fun favor() {
        // A signed-out user is sent to log in and nothing is requested; the button is selected
        // only on success, and nothing here unselects it.
        if (!UserStore.isLogin()) return requireLogin()
        DispatcherHolder.request(ServiceRegistry.get(VodApi::class.java).favorVod(vm.videoId, vm.detail.value?.channelId.orEmpty()), this) {
            binding.btnFavor.isSelected = true
        }
    }

    private fun share() {
        DispatcherHolder.request(ServiceRegistry.get(VodApi::class.java).getVodShareLink(vm.videoId), this) { link ->
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            // The shared text is the link getVodShareLink returns, and the chooser's title is the
            // page's title text.
            startActivity(Intent.createChooser(send, binding.txtTitle.text))
        }
    }

    /** The pre-roll ad has ended. */
    fun onAdFinished() {}

    override fun onPause() {
        super.onPause()
        // videoView is nullable until initView, so the lifecycle calls use safe calls.
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in initView, then releases the player.
        unregisterReceiver(batteryReceiver)
        videoView?.release()
    }

    companion object {
        const val STABILITY = 0

        /** After an episode ends, the next one starts this much later. */
        const val NEXT_DELAY_MS = 1500L
    }
}
