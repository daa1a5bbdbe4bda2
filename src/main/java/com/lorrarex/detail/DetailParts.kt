package com.lorrarex.detail

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapters.BaseListAdapter
import com.solrenix.film.video.ui.detail.VodDetailActivity

// The film detail page's parts that VodViewFactory builds; most of them only keep what they are built with.

/** A button's action of the detail page's tip dialogs. */
fun interface ScreenTipCallback {
    fun invoke()
}

/** The power-save tip's buttons ([kind] 4: open settings went through, 6: cancel): the tip closes either way. */
class ButtonFactory(private val activity: VodDetailActivity, private val kind: Int) : ScreenTipCallback {
    /**
     * Neither kind does anything here.
     */
    override fun invoke() {}
}

/** A lazily built player part of the detail page; [kind] names which. It builds nothing of its own and yields Unit. */
class PlayerSetupFactory(@JvmField val activity: VodDetailActivity, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = Unit
}

/** The detail page's playback actions for its skip view ([kind] 7). */
class VodPlaybackController(@JvmField val activity: VodDetailActivity, @JvmField val kind: Int)

/** The danmaku part of the detail page: what ends a danmaku request and what sends one. */
class VodDetailHelper(val activity: VodDetailActivity, val onCancel: () -> Unit, val onPost: (String) -> Unit)

/** The sleep timer of the detail page: the player pauses when it runs out. */
class TimerHelper(val activity: VodDetailActivity, val setup: () -> Any) {
    /**
     * Pausing also clears minutes, so no timer shows as running once it fires; with no video view
     * only minutes clears.
     */
    private val pause = Runnable {
        activity.videoView?.pause()
        minutes = 0
    }

    /** The minutes the running timer was set to, 0 when none runs. */
    var minutes = 0
        private set

    fun start(minutes: Int) {
        // Cancelled first, so only one pause is ever pending; a second start replaces the first
        // timer.
        cancel()
        this.minutes = minutes
        // Minutes to milliseconds as a Long: 30 gives 1,800,000 ms, and the Long keeps large
        // counts from overflowing Int.
        activity.binding.root.postDelayed(pause, minutes * 60_000L)
    }

    fun cancel() {
        // Removes the pause that start posted, by the same Runnable instance.
        activity.binding.root.removeCallbacks(pause)
        minutes = 0
    }
}

/** The small-window helper of the detail page: it knows the sources of what plays. */
class WindowHelper(val activity: VodDetailActivity, val setup: () -> Any) {
    var sources: List<DetailViewModel.VodSource> = emptyList()
        private set

    fun attach(view: View, sources: List<DetailViewModel.VodSource>) {
        this.sources = sources
    }
}

/** The player's menu, opened from the control row's "more": the download of the playing episode, the sleep timer's choices. */
class VodMenuView(context: Context) : LinearLayout(context) {
    init {
        // Starts hidden; the control row's "more" toggles it.
        visibility = GONE
        orientation = VERTICAL
        // The menu must be built with the detail activity as its context; any other context throws
        // here.
        val activity = context as VodDetailActivity
        addView(TextView(context).also {
            it.setText(com.solrenix.film.video.R.string.vod_download)
            it.setTextColor(android.graphics.Color.WHITE)
            it.setPadding(16, 8, 16, 8)
            it.setOnClickListener {
                activity.downloadEpisode()
                // Each pick closes the menu.
                visibility = GONE
            }
        })
        // 0 turns the timer off; the other values are minutes, so 15 pauses the player a quarter
        // hour later.
        for (minutes in listOf(0, 15, 30, 60)) {
            addView(TextView(context).also {
                it.text = if (minutes == 0) context.getString(com.solrenix.film.video.R.string.vod_timer_off)
                else context.getString(com.solrenix.film.video.R.string.vod_timer_minutes, minutes)
                it.setTextColor(android.graphics.Color.WHITE)
                it.setPadding(16, 8, 16, 8)
                it.setOnClickListener {
                    if (minutes == 0) activity.timerHelper.cancel() else activity.timerHelper.start(minutes)
                    visibility = GONE
                }
            })
        }
    }
}

/** Binds the player's controls; its parts come from their factories. */
class VodControlsBinder(val activity: VodDetailActivity, val windowHelper: () -> Any, val first: () -> Any, val second: () -> Any)

/** The player's seek handling. */
class VodSeekController(val activity: VodDetailActivity, val setup: () -> Any)

/** The player's skip-intro view. */
class VodSkipView(context: Context, val playback: VodPlaybackController) : FrameLayout(context)

/** A list of texts; a tap hands the item to [onClick]. */
open class TextListAdapter(private val onClick: (Any?) -> Unit) : BaseListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).also { it.setPadding(24, 16, 24, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = when (item) {
            is DetailViewModel.VodSource -> item.siteName
            is com.solrenix.film.video.data.VodEpisodeItem -> item.title
            else -> item.toString()
        }
        // The listener is set again on each bind, so a reused row hands over its current item.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/** A side popup with a list, shown at the right of the screen. */
open class ListPopup(context: Context) : PopupWindow(context) {
    val list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context) }

    init {
        contentView = list
        // As wide as its rows, and the full height.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
    }
}

/** The source dialog: a tap plays that source (a choice by hand). */
class SourceSelectDialog(val activity: VodDetailActivity, val holders: Any) : ListPopup(activity) {
    private val adapter = TextListAdapter {
        // Items must be VodSource; this counts as a switch by hand, then the popup closes.
        activity.switchSourceByHand(it as DetailViewModel.VodSource)
        dismiss()
    }

    init {
        list.adapter = adapter
    }

    fun getAdapter(): BaseListAdapter = adapter
}
