/*
 * Produces the value or side effect that kind selects for a VideoDetailActivity: a popup or panel
 * built with the activity's callbacks, clearing the matching showing flag, a state view wrapped
 * around the content layout, or liking the current video. The branches that only change state
 * return Unit.
 */
package com.video.tabs

import com.common.DetailPopup
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity.PanelCallback
import com.solrenix.film.video.ui.video.VideoDetailActivity.PopupCallback
import com.stateview.StateViewBuilder

class VideoDetailProvider(
    val activity: VideoDetailActivity,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> DetailPopup(activity, PopupCallback(activity))
            1 -> {
                activity.popupShowing = false
                Unit
            }
            2 -> DetailPanel(activity, PanelCallback(activity))
            3 -> {
                activity.panelShowing = false
                Unit
            }
            4 -> StateViewBuilder().wrap(activity.binding.contentLayout)
            else -> {
                // Any kind above 4 likes the video on the current page, unless that video is
                // already liked or is an ad.
                val position = activity.binding.viewPager.currentItem
                val videoItem = activity.videoList
                    .getOrNull(position) as VideoDetail? ?: return Unit
                if (videoItem.isLike || videoItem.isAd) return Unit
                val childCount = activity.mViewPagerImpl.childCount
                for (i in 0 until childCount) {
                    val child = activity.mViewPagerImpl.getChildAt(i) ?: continue
                    // Every non-null child of the pager is expected to carry a VideoHotViewHolder
                    // as its tag.
                    val holder = child.tag as VideoHotViewHolder
                    if (holder.position == position) {
                        // Only children whose holder position equals the current item are liked.
                        activity.likeVideo(holder, videoItem)
                    }
                }
                Unit
            }
        }
    }
}
