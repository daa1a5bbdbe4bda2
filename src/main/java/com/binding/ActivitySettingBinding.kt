/*
 * Holds the settings screen's views. Each field is found once by id under the root that bind
 * wraps.
 */
package com.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.main.R

/** The settings screen's views (activity_setting). */
class ActivitySettingBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    /**
     * A SwitchCompat, so its on/off state is read and set through it rather than through a click.
     */
    @JvmField
    val teenSwitch: SwitchCompat = rootView.findViewById(R.id.teen_switch)

    /**
     * The line, setting and clear-cache rows are plain TextViews, each tapped as a whole.
     */
    @JvmField
    val itemLine: TextView = rootView.findViewById(R.id.item_line)

    @JvmField
    val itemSetting: TextView = rootView.findViewById(R.id.item_setting)

    @JvmField
    val itemClearCache: TextView = rootView.findViewById(R.id.item_clear_cache)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivitySettingBinding(view)
    }
}
