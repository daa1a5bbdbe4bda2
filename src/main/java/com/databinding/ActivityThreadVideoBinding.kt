/*
 * Wraps the thread video screen's root together with its toolbar and pager. bind looks both up
 * before the private constructor runs, so bind is the only way to make one.
 */
package com.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.solrenix.film.video.R

/** The view binding of activity_thread_video. */
class ActivityThreadVideoBinding private constructor(
    private val root: View,
    val toolbar: Toolbar,
    val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityThreadVideoBinding(view, view.findViewById(R.id.toolbar), view.findViewById(R.id.view_pager))
    }
}
