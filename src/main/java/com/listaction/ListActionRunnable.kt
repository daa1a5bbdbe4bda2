package com.listaction

import com.lorrarex.detail.EpisodeSelectPopup

/** Scrolls a popup's list to [position] once it is laid out ([kind] 8: the episode popup). */
class ListActionRunnable(private val position: Int, private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        (target as EpisodeSelectPopup).getBinding().episodeList.scrollToPosition(maxOf(position, 0))
    }
}
