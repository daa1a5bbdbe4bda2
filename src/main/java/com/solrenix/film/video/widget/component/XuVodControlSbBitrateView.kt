/*
 * Builds the detail player's bottom row of text buttons and a danmaku panel docked at the right
 * edge, which starts hidden. The six action buttons get click listeners indexed in list order:
 * next 0, full screen 1, cast 2, episodes 3, sources 4, more 5. The danmaku switch and send button
 * also sit in the row, but their taps call the toggle function with index 0 and 1 instead.
 * hintView and barragePanel are the same object.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrenix.film.video.R
import com.velvinia.callback.BitrateControlListener
import com.velvinia.callback.BitrateToggleFunction
import com.velvinia.callback.ConsumeTouchListener
import com.velvinia.callback.ControlClickListener
import com.velvinia.callback.SbControlListener

/**
 * The detail player's control row: next episode, full screen, send to TV, the episodes, the
 * sources and more ([ControlClickListener] 0-5), the danmaku switch with its settings panel
 * ([hintView], hidden after its hide animation) and the danmaku send button.
 */
class XuVodControlSbBitrateView(context: Context) : ComponentView(context) {
    @JvmField
    var controlListener: BitrateControlListener? = null

    @JvmField
    var listener: SbControlListener? = null

    /** Casting is offered, and the page may switch source. */
    @JvmField
    var castUsable = true

    @JvmField
    var canSwitchSource = true

    /**
     * Must be declared before the buttons, because button() adds each one to this row while the
     * buttons' initializers run in declaration order. Moving it below them would leave it
     * uninitialised when the first button is built.
     */
    private val row = LinearLayout(context)

    @JvmField
    val nextButton = button(R.string.vod_next)

    @JvmField
    val fullScreenButton = button(R.string.vod_full_screen)

    @JvmField
    val castButton = button(R.string.vod_cast)

    @JvmField
    val episodesButton = button(R.string.vod_episodes)

    @JvmField
    val sourcesButton = button(R.string.vod_sources)

    @JvmField
    val moreButton = button(R.string.vod_more)

    @JvmField
    val barrageSwitch: View = button(R.string.vod_danmaku)

    @JvmField
    val sendButton = button(R.string.vod_danmaku_send)

    @JvmField
    val barragePanel: View = LinearLayout(context)

    @JvmField
    val hintView: View = barragePanel

    init {
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // The index each button gets comes from its position in this list, so reordering the list
        // changes which action a button triggers.
        listOf(nextButton, fullScreenButton, castButton, episodesButton, sourcesButton, moreButton).forEachIndexed { i, it ->
            it.setOnClickListener(ControlClickListener(this, i))
        }
        barrageSwitch.setOnClickListener { BitrateToggleFunction(this, 0).invoke(it) }
        sendButton.setOnClickListener { BitrateToggleFunction(this, 1).invoke(it) }
        barragePanel.visibility = GONE
        // The panel gets its own touch listener, built with index 0.
        barragePanel.setOnTouchListener(ConsumeTouchListener(0))
        // Added after the row, so the panel draws above the row where the two overlap.
        addView(barragePanel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    /**
     * Labels come from string resources; each button joins the row in the order its property is
     * declared.
     */
    private fun button(text: Int) = TextView(context).also {
        it.setText(text)
        it.setTextColor(android.graphics.Color.WHITE)
        it.setPadding(12, 8, 12, 8)
        row.addView(it)
    }

    companion object {
        const val STABILITY = 0
    }
}
