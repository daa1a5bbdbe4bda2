/*
 * Plays one title's episodes in a VideoView built in code. loadData hands the intent's vodId and
 * episodeId to a VodPlayerViewModel once and starts loading the episodes. The view model's
 * LiveData then fills the episode list and delivers play URLs, and play starts each URL at the
 * progress the repository saved, which savePlayProgress stores on pause. The site, option, quality
 * and episode popups are built lazily. Tapping a site, quality or list row plays that episode, and
 * picking an option sets the speed.
 */
package com.solrenix.film.video.ui.detail

import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridge.VodControlHost
import com.c.ui.arch.XuArchActivity
import com.cache.CacheReader
import com.lorrarex.detail.EpisodeListDialog
import com.lorrarex.detail.OptionListPopup
import com.lorrarex.detail.QualityDialog
import com.lorrarex.detail.SiteListPopup
import com.lorrarex.detail.TextRowAdapter
import com.lorrarex.detail.loadEpisodes
import com.params.ParamsDelegate
import com.player.AppPlayerFactory
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodSpeed
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.controller.VideoStandardController
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.VideoView

/**
 * The standalone film player: plays the downloaded episodes of film [vodId] (starting at
 * [episodeId]) from the download service; its control bar goes to the next episode (saving the
 * progress first), and opens the episode lists and the options.
 */
open class VodPlayerActivity : XuArchActivity(R.layout.activity_vod_player) {
    /** The screen's root and its episode list, which is scrolled to the playing episode. */
    lateinit var binding: VodPlayerBinding

    /** The playing episode; its index counts from 1. */
    var playInfo = PlayInfo()

    class VodPlayerBinding(@JvmField val root: View, @JvmField val recyclerView: RecyclerView)

    class PlayInfo {
        @JvmField
        var index = 1
    }

    private var vodId: String by ParamsDelegate("")
    private var episodeId: String by ParamsDelegate("")

    /**
     * Taken from ViewModelProvider, so it outlives configuration changes; for that reason loadData
     * checks its vodId before loading again.
     */
    val viewModel by lazy { ViewModelProvider(this)[VodPlayerViewModel::class.java] }
    val vm get() = viewModel

    lateinit var videoView: VideoView
    lateinit var controlView: XuVodControlView

    /** Whether the screen is in landscape, where the lists open at the side. */
    @JvmField
    var landscape = false

    /**
     * Each tap hands the row's item to viewModel.play; a row holding anything but a VodEpisodeItem
     * throws ClassCastException.
     */
    private val episodeAdapter = TextRowAdapter { viewModel.play(it as VodEpisodeItem) }

    @JvmField
    val sitePopupLazy: Lazy<SiteListPopup> = lazy { SiteListPopup(this) { viewModel.play(it as VodEpisodeItem) } }

    @JvmField
    val optionPopupLazy: Lazy<OptionListPopup> = lazy { OptionListPopup(this) { setSpeed(it as VodSpeed) } }

    @JvmField
    val qualityDialogLazy: Lazy<QualityDialog> = lazy { QualityDialog(this) { viewModel.play(it as VodEpisodeItem) } }

    @JvmField
    val episodeDialogLazy: Lazy<EpisodeListDialog> = lazy { EpisodeListDialog(this) }

    override fun initView() {
        binding = VodPlayerBinding(contentRoot()!!, findViewById(R.id.episode_list))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = episodeAdapter
        videoView = VideoView(this)
        videoView.setPlayerFactory(AppPlayerFactory(3))
        val controller = VideoStandardController(this)
        controlView = XuVodControlView(this)
        controlView.controlListener = VodControlHost(this)
        controller.addControlComponent(controlView)
        videoView.setVideoController(controller)
        findViewById<FrameLayout>(R.id.player_container).addView(videoView)
        // Read once here and kept current by onConfigurationChanged.
        landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        viewModel.episodes.changes.observe(this) {
            // The adapter's list is replaced whole and fully redrawn on every change.
            episodeAdapter.items.clear()
            episodeAdapter.items.addAll(it)
            episodeAdapter.notifyDataSetChanged()
        }
        // An empty URL is ignored, so the player keeps what it had.
        viewModel.playUrlHolder.observe(this) { if (it.isNotEmpty()) play(it) }
        viewModel.errorEvent.observe(this) {
            findViewById<TextView>(R.id.txt_player_error).apply {
                visibility = View.VISIBLE
                // The value "detail" picks the detail error text; any other value shows the URL
                // error.
                text = getString(if (it == "detail") R.string.player_error_detail else R.string.player_error_url)
            }
        }
    }

    override fun loadData(givePermission: Boolean) {
        // Returns at once when the view model already has a vodId, so a recreated activity keeps
        // its loaded episodes instead of loading again.
        if (viewModel.vodId.isNotEmpty()) return
        viewModel.vodId = vodId
        viewModel.currentEpisodeId = episodeId
        lifecycleScope.launch { loadEpisodes() }
    }

    private fun play(url: String) {
        // playIndex is the position of currentEpisodeId in the episodes, or 0 when it is absent
        // (indexOfFirst's -1 is raised to 0); playInfo.index is one more, so the third episode
        // gives playIndex 2 and index 3.
        vm.playIndex = vm.episodes.indexOfFirst { it.id == vm.currentEpisodeId }.coerceAtLeast(0)
        playInfo.index = vm.playIndex + 1
        videoView.release()
        videoView.setUrl(url)
        // The saved progress, a Long, is narrowed to Int, and playback starts at that position.
        videoView.skipPositionWhenPlay(vm.repository.progress(vm.vodId, vm.currentEpisodeId).toInt())
        videoView.start()
    }

    /** Keeps how far the playing episode was watched. */
    fun savePlayProgress() {
        // Nothing is saved while no episode is current.
        if (vm.currentEpisodeId.isNotEmpty()) vm.repository.saveProgress(vm.vodId, vm.currentEpisodeId, videoView.currentPosition)
    }

    private fun setSpeed(speed: VodSpeed) {
        videoView.setSpeed(speed.speed)
        // The speed goes both to the player and to CacheReader.
        CacheReader.setSpeed(speed.speed)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved before pausing, while the player still reports its position.
        savePlayProgress()
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    override fun onBackPressed() {
        // The player gets Back first; the activity handles it only when the player does not
        // consume it.
        if (!videoView.onBackPressed()) super.onBackPressed()
    }

    companion object {
        @JvmField
        var pageFlag = 0
    }
}
