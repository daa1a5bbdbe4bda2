package com.solrenix.film.video.ui.rank

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.common.ItemView
import com.solrenix.film.video.data.VodAdRelease

/** A promoted entry among the release calendar's titles: its title. */
class VodReleaseTgView(context: Context) : AppCompatTextView(context), ItemView {
    init {
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun bind(item: Any?) {
        text = (item as VodAdRelease).title
    }
}
