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
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayout
import com.core.CallbackAdapter
import com.databinding.TopButtonBinding
import com.media.api.CinemaApi
import com.registry.ServiceRegistry
import com.request.DetailRequestBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Cinema
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.velvinia.callback2.StateLayoutConfigurer
import com.zalvilix.DispatcherHolder

/**
 * The cinemas (live rooms): one row each with the play source it plays; a tap on a row opens its
 * play-source picker (a popup in landscape), and the picked source becomes the row's. Pull to
 * refresh reloads; once scrolled down, a button goes back to the top.
 */
class CinemaActivity : XuArchActivity(R.layout.activity_cinema) {
    private val presenter by lazy { findViewById<StateLayout>(R.id.presenter) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refresh_layout) }
    private val scrollView by lazy { findViewById<NestedScrollView>(R.id.scroll_view) }
    private val cinemaList by lazy { findViewById<LinearLayout>(R.id.cinema_list) }
    private val topButton by lazy { TopButtonBinding.bind(contentRoot()!!) }
    private val stateConfig = DetailRequestBuilder()

    /** The cinemas shown, and the source each one plays. */
    val cinemas = ArrayList<Cinema>()
    val sources = HashMap<String, CinemaPlayUrlItem>()

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        stateConfig.attach(presenter)
        stateConfig.loadingState = StateLayoutConfigurer(stateConfig, 1)
        stateConfig.errorState = StateLayoutConfigurer(stateConfig, 0)
        stateConfig.emptyState = StateLayoutBinder(stateConfig, 4)
        stateConfig.retryListener = View.OnClickListener { loadCinema(true) }
        refreshLayout.setOnRefreshListener(CallbackAdapter(this, 4))
        scrollView.setOnScrollChangeListener(BackToTopScrollListener(resources.displayMetrics.heightPixels / 2, topButton, 0))
        topButton.btnTop.setOnClickListener { scrollView.smoothScrollTo(0, 0) }
    }

    override fun loadData(givePermission: Boolean) {
        presenter.showLoading()
        loadCinema(true)
    }

    /** Loads the cinemas again. */
    /** The live control overlay was tapped (through its listener, VideoViewClickHandler case 0). */
    fun onLiveControlClick() {}

    fun loadCinema(refresh: Boolean) {
        val request = DispatcherHolder.launch(ServiceRegistry.get(CinemaApi::class.java).getCinemas(""), this) { result ->
            val data = result.data
            if (!result.isSuccess || data == null) {
                presenter.showError()
            } else {
                cinemas.clear()
                cinemas.addAll(data.items)
                showCinemas()
            }
        }
        request.onError = { presenter.showError() }
        request.onFinally.add { refreshLayout.finishRefresh() }
    }

    private fun showCinemas() {
        cinemaList.removeAllViews()
        if (cinemas.isEmpty()) {
            presenter.showEmpty()
            return
        }
        presenter.showContent()
        val padding = (15 * resources.displayMetrics.density).toInt()
        for (cinema in cinemas) {
            val source = sources[cinema.id] ?: cinema.playUrls.firstOrNull()
            cinemaList.addView(TextView(this).apply {
                setPadding(padding, padding, padding, padding)
                text = cinema.name + "\n" + if (source != null) getString(R.string.video_cinema_source, source.name) else getString(R.string.video_cinema_no_source)
                setOnClickListener { pickSource(cinema) }
            })
        }
    }

    /** Opens the play-source picker of [cinema]; the picked source becomes its source. */
    fun pickSource(cinema: Cinema) {
        val onPick: (CinemaPlayUrlItem) -> Unit = { source ->
            sources[cinema.id] = source
            showCinemas()
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CinemaPopupHost(this, cinema.playUrls, onPick).showAtLocation(scrollView, android.view.Gravity.END, 0, 0)
        } else {
            CinemaDialogHost(this, cinema.playUrls, onPick).show()
        }
    }

    companion object {
        @JvmField
        var classFlags = 0
    }
}
