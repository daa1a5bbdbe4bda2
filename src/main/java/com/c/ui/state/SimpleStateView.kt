package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A page-state view (loading, error, empty): an image, a message and two buttons. Each new one
 * is styled by [defaultCreator], set at startup.
 */
class SimpleStateView(context: Context) : LinearLayout(context) {
    val imageView = ImageView(context)
    val messageView = TextView(context)
    val vText: TextView get() = messageView
    val vButtonLeft = Button(context)
    val vButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(messageView)
        addView(LinearLayout(context).apply {
            addView(vButtonLeft)
            addView(vButton)
        })
        defaultCreator?.invoke(this)
    }

    /** Clears the image, the message and its click handler. */
    fun reset() {
        imageView.setImageDrawable(null)
        messageView.text = ""
        messageView.setOnClickListener(null)
    }

    fun setTextColor(colorRes: Int) = messageView.setTextColor(context.getColor(colorRes))

    fun setImage(imageRes: Int) = imageView.setImageResource(imageRes)

    companion object {
        @JvmField
        var defaultCreator: ((Any?) -> Any?)? = null

        @JvmStatic
        fun showState(view: SimpleStateView) {
            view.visibility = VISIBLE
        }
    }
}
