/*
 * Replaces the toolbar's own title with a centred TextView. init moves any title already set on
 * the toolbar into that view, and once the view exists setTitle and getTitle use it.
 */
package com.b.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.solrenix.film.user.R

/** A toolbar with a back arrow and its title centred. */
class CenteredTitleBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    companion object {
        @JvmField
        var DEFAULT_STYLE = 0
    }

    private var titleView: TextView? = null

    init {
        if (navigationIcon == null) setNavigationIcon(R.mipmap.commonm_ic_back_black)
        val text = super.getTitle()
        // Clearing the toolbar's own title keeps it from drawing next to the centred one.
        super.setTitle(null)
        titleView = TextView(context).apply {
            textSize = 17f
            setTextColor(0xFF222222.toInt())
        }
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        title = text
    }

    override fun setTitle(title: CharSequence?) {
        // While the superclass constructor runs, titleView is still null, so a title set then goes
        // to the toolbar; init moves it over later.
        val view = titleView
        if (view == null) super.setTitle(title) else view.text = title
    }

    override fun getTitle(): CharSequence? = titleView?.text ?: super.getTitle()
}
