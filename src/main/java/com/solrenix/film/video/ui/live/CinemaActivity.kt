/*
 * Loads the cinema list through CinemaApi, rebuilds one text row per cinema, and plays one cinema
 * at a time in the VideoView. The sources map holds each user-picked source by cinema id, and
 * sourceOf falls back to a cinema's first play URL, so the rows, the overlay's source label and
 * playback all read the same choice. A pick flows from pickSource's callback into sources, then
 * showCinemas, then play. The player is paused, resumed and released along with the activity.
 */
package com.solrenix.film.video.ui.live

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.aldaro.BackToTopScrollListener
import com.aldaro.CinemaDialogHost
import com.aldaro.CinemaPopupHost
import com.aldaro.StateLayoutBinder
import com.bridge.LiveControlHost
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayout
import com.core.CallbackAdapter
import com.databinding.TopButtonBinding
import com.delegate.ExtraDelegate
import com.media.api.CinemaApi
import com.player.AppPlayerFactory
import com.registry.ServiceRegistry
import com.request.DetailRequestBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Cinema
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.widget.component.XuLiveCompleteView
import com.solrenix.film.video.widget.component.XuLiveControlView
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuLiveTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.velvinia.callback2.StateLayoutConfigurer
import com.zalvilix.DispatcherHolder
import xyz.doikki.videoplayer.player.VideoView

/**
 * The cinemas (live rooms): the player plays the picked cinema ([cinemaId], else the first) from
 * its picked source, under the live overlays; below, one row each with the play source it plays. A
 * tap on a row, or on the player's source button, opens its play-source picker (a popup in
 * landscape), and the picked source becomes the row's and plays. Pull to refresh reloads; once
 * scrolled down, a button goes back to the top.
 */
class CinemaActivity : XuArchActivity(R.layout.activity_cinema) {
    /**
     * The cinema to start with; when no loaded cinema has this id, the first one in the list plays
     * instead.
     */
    private val cinemaId: String by ExtraDelegate("")
    val videoView by lazy { findViewById<VideoView>(R.id.video_view) }
    /**
     * These overlays enter the player only when initView adds them to the controller; play writes
     * the source name onto this view's source button.
     */
    val controlView by lazy { XuLiveControlView(this) }
    val errorView by lazy { XuLiveErrorView(this) }
    private val presenter by lazy { findViewById<StateLayout>(R.id.presenter) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refresh_layout) }
    private val scrollView by lazy { findViewById<NestedScrollView>(R.id.scroll_view) }
    private val cinemaList by lazy { findViewById<LinearLayout>(R.id.cinema_list) }
    /**
     * Uses contentRoot()!!, so it must not be read before the content view exists.
     */
    private val topButton by lazy { TopButtonBinding.bind(contentRoot()!!) }
    private val stateConfig = DetailRequestBuilder()

    /** The cinemas shown, and the source each one plays. */
    val cinemas = ArrayList<Cinema>()
    /**
     * Keyed by cinema id and holds only user picks; loadCinema never clears it, so a pick survives
     * a pull to refresh.
     */
    val sources = HashMap<String, CinemaPlayUrlItem>()

    /** The cinema that plays, and its source. */
    var playing: Cinema? = null
        private set
    /**
     * Recomputed on every read, so it follows later picks; null while nothing plays.
     */
    val playingSource get() = playing?.let { sourceOf(it) }

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        videoView.setPlayerFactory(AppPlayerFactory(3))
        controlView.controlListener = LiveControlHost(this)
        val controller = VideoStandardController(this)
        controller.addControlComponent(errorView, XuLiveCompleteView(this), XuLiveTitleView(this), controlView)
        videoView.setVideoController(controller)
        stateConfig.attach(presenter)
        stateConfig.loadingState = StateLayoutConfigurer(stateConfig, 1)
        stateConfig.errorState = StateLayoutConfigurer(stateConfig, 0)
        stateConfig.emptyState = StateLayoutBinder(stateConfig, 4)
        // A retry reloads without calling showLoading, unlike loadData.
        stateConfig.retryListener = View.OnClickListener { loadCinema(true) }
        refreshLayout.setOnRefreshListener(CallbackAdapter(this, 4))
        scrollView.setOnScrollChangeListener(BackToTopScrollListener(resources.displayMetrics.heightPixels / 2, topButton, 0))
        topButton.btnTop.setOnClickListener { scrollView.smoothScrollTo(0, 0) }
    }

    override fun loadData(givePermission: Boolean) {
        presenter.showLoading()
        loadCinema(true)
    }

    /** The live control overlay was tapped (through its listener): the playing cinema's source picker. */
    fun onLiveControlClick() {
        playing?.let { pickSource(it) }
    }

    /** Loads the cinemas again. */
    fun loadCinema(refresh: Boolean) {
        // A failed result, or one without data, shows the error state; otherwise the list is
        // replaced, the rows are rebuilt, and, if nothing plays yet, playback starts.
        val request = DispatcherHolder.launch(ServiceRegistry.get(CinemaApi::class.java).getCinemas(""), this) { result ->
            val data = result.data
            if (!result.isSuccess || data == null) {
                presenter.showError()
            } else {
                cinemas.clear()
                cinemas.addAll(data.items)
                showCinemas()
                // Only the first successful load starts playback; later refreshes keep the current
                // cinema playing. If the list is empty, or the chosen cinema has no source,
                // nothing plays.
                if (playing == null) (cinemas.firstOrNull { it.id == cinemaId } ?: cinemas.firstOrNull())?.let { play(it) }
            }
        }
        // The refresh spinner is stopped from onFinally, so it also stops after an error.
        request.onError = { presenter.showError() }
        request.onFinally.add { refreshLayout.finishRefresh() }
    }

    /**
     * Rebuilds every row from scratch, after each load and after each pick; an empty list shows
     * the empty state and leaves no rows.
     */
    private fun showCinemas() {
        cinemaList.removeAllViews()
        if (cinemas.isEmpty()) {
            presenter.showEmpty()
            return
        }
        presenter.showContent()
        val padding = (15 * resources.displayMetrics.density).toInt()
        for (cinema in cinemas) {
            val source = sourceOf(cinema)
            cinemaList.addView(TextView(this).apply {
                setPadding(padding, padding, padding, padding)
                // Two lines per row: the cinema name, then the source text built from the source's
                // name, or the no-source text when the cinema has no play URLs.
                text = cinema.name + "\n" + if (source != null) getString(R.string.video_cinema_source, source.name) else getString(R.string.video_cinema_no_source)
                setOnClickListener { pickSource(cinema) }
            })
        }
    }

    /**
     * A picked source comes first, then the first play URL; the result is null only when nothing
     * was picked and playUrls is empty.
     */
    private fun sourceOf(cinema: Cinema) = sources[cinema.id] ?: cinema.playUrls.firstOrNull()

    /** Plays [cinema] from its source. */
    private fun play(cinema: Cinema) {
        // A cinema with no source leaves playing and the current playback untouched.
        val source = sourceOf(cinema) ?: return
        playing = cinema
        controlView.sourceButton.text = getString(R.string.video_cinema_source, source.name)
        videoView.release()
        videoView.setUrl(source.url)
        videoView.start()
    }

    /** Opens the play-source picker of [cinema]; the picked source becomes its source and plays. */
    fun pickSource(cinema: Cinema) {
        // Stores the pick for this cinema, redraws the rows so its label updates, then switches
        // playback to this cinema even if another one was playing.
        val onPick: (CinemaPlayUrlItem) -> Unit = { source ->
            sources[cinema.id] = source
            showCinemas()
            play(cinema)
        }
        // In landscape a popup is anchored at the scroll view's end edge; in every other
        // orientation a dialog opens. Both list all of the cinema's playUrls.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CinemaPopupHost(this, cinema.playUrls, onPick).showAtLocation(scrollView, android.view.Gravity.END, 0, 0)
        } else {
            CinemaDialogHost(this, cinema.playUrls, onPick).show()
        }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    companion object {
        @JvmField
        var classFlags = 0
    }
}
