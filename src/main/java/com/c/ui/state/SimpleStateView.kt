package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.view.View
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
    /**
     * Captured before the init block runs defaultCreator, so resetStyle restores the TextView's
     * own colours, not the creator's.
     */
    private val defaultTextColors = messageView.textColors

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(messageView)
        addView(LinearLayout(context).apply {
            addView(vButtonLeft)
            addView(vButton)
        })
        // Both buttons start hidden. setButton shows only vButton; vButtonLeft stays hidden unless
        // the creator or a caller shows it.
        vButtonLeft.visibility = GONE
        vButton.visibility = GONE
        // Runs last, after the children are added and hidden, so the creator can restyle them or
        // show buttons. It runs for every new view; null skips it.
        defaultCreator?.invoke(this)
    }

    /** Clears the image, the message and its click handler. */
    fun reset() {
        imageView.setImageDrawable(null)
        messageView.text = ""
        messageView.setOnClickListener(null)
    }

    /** Back to the plain layout: centred, buttons hidden. */
    fun resetLayout() {
        gravity = Gravity.CENTER
        vButtonLeft.visibility = GONE
        vButton.visibility = GONE
    }

    /** Back to the plain style: the message in its first colour, the content cleared. */
    fun resetStyle() {
        messageView.setTextColor(defaultTextColors)
        reset()
    }

    fun applyLayout() = resetLayout()

    fun applyStyle() = resetStyle()

    fun setTextColor(colorRes: Int) = messageView.setTextColor(context.getColor(colorRes))

    fun setImage(imageRes: Int) {
        // 0 clears the image instead of being looked up as a resource.
        if (imageRes != 0) imageView.setImageResource(imageRes) else imageView.setImageDrawable(null)
    }

    fun setMessage(textRes: Int) = messageView.setText(textRes)

    fun hideButton() {
        vButton.visibility = GONE
    }

    /** Shows the button with [textRes] and [listener] when [show], else hides it. */
    fun setButton(show: Boolean, textRes: Int, listener: View.OnClickListener?) {
        vButton.visibility = if (show) VISIBLE else GONE
        // The text is set even when the button is hidden, so textRes must be a valid string
        // resource whatever show is.
        vButton.setText(textRes)
        vButton.setOnClickListener(listener)
    }

    companion object {
        @JvmField
        var defaultCreator: ((Any?) -> Any?)? = null

        @JvmStatic
        fun showState(view: SimpleStateView) {
            // Only makes this view visible. Other views on the page are left as they are.
            view.visibility = VISIBLE
        }

        @JvmStatic
        fun setMessage(view: SimpleStateView, textRes: Int) = view.setMessage(textRes)

        @JvmStatic
        fun hideButton(view: SimpleStateView) = view.hideButton()
    }
}
