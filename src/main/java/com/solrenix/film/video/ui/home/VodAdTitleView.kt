/*
 * Renders a home-list block as a padded text row that shows only the block's title; the four
 * subclasses below add nothing, so each renders a block the same way.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.common.ItemView
import com.solrenix.film.video.data.VodBlock

/** A promoted block in a home list: its title. */
open class VodAdTitleView(context: Context) : AppCompatTextView(context), ItemView {
    init {
        // 15 dp turned into pixels, e.g. 30 px on each side at density 2.0.
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun bind(item: Any?) {
        text = (item as VodBlock).title
    }
}

class VodHomeMkView(context: Context) : VodAdTitleView(context)
class VodHomeMkView2(context: Context) : VodAdTitleView(context)
class VodHomeChannelAdView(context: Context) : VodAdTitleView(context)
class VodHomeChannelAdView2(context: Context) : VodAdTitleView(context)
