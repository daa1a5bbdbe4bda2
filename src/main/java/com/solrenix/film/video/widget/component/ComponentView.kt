/*
 * The shared base for the player overlays: it stores the controller it is attached to and builds
 * white text labels, and it answers every player callback with nothing. Subclasses call text()
 * from property initializers or init blocks to add their labels, then override only the callbacks
 * they react to, most often onPlayStateChanged.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/** The player overlays' common part: the controller they are attached to, and a white text row. */
abstract class ComponentView(context: Context) : FrameLayout(context), IControlComponent {
    /**
     * Null until the player calls attach(); click handlers use a safe call, so a tap before then
     * does nothing.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    /**
     * Each call adds a new wrap-content label to this frame and returns it, so the caller can keep
     * it or give it a listener; later labels draw above earlier ones.
     */
    protected fun text(value: String, gravity: Int = Gravity.CENTER) = TextView(context).also {
        it.text = value
        it.setTextColor(Color.WHITE)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    override fun onPlayStateChanged(playState: Int) = Unit

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
