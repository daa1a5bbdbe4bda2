/*
 * Holds the video detail screen's root with its content frame, pager and like, more and info
 * buttons. bind looks each one up in the given view and passes them in constructor order to the
 * private constructor. The buttons are typed as plain View, so any view type fits those ids.
 */
package com.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.solrenix.film.video.R

/** The view binding of activity_video_detail. */
class ActivityVideoDetailBinding private constructor(
    private val root: View,
    val contentLayout: FrameLayout,
    val viewPager: ViewPager2,
    val likeButton: View,
    val moreButton: View,
    val infoButton: View,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityVideoDetailBinding(
            view, view.findViewById(R.id.content_layout), view.findViewById(R.id.view_pager),
            view.findViewById(R.id.like_button), view.findViewById(R.id.more_button), view.findViewById(R.id.info_button),
        )
    }
}
