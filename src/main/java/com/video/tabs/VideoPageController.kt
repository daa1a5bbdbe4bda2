package com.video.tabs

/** A short-video pager that can be sent to one of its pages. */
interface VideoPageController {
    /**
     * [position] is an index into the pager's adapter.
     */
    fun selectPage(position: Int)
}
