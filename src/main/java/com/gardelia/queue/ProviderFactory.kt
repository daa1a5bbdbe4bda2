package com.gardelia.queue

import coil.EventListener
import coil.request.ImageRequest

/** Hands every image request the same event listener ([kind] 29: the image loader's). */
class ProviderFactory(private val listener: EventListener, private val kind: Int) : EventListener.Factory {
    /**
     * Every request gets this one listener, so events from concurrent requests reach it
     * interleaved.
     */
    override fun create(request: ImageRequest): EventListener = listener

    /** As the Cast seek bar's position provider: the smallest position (nothing plays on a cast device here). */
    fun getMinPosition(): Long = 0L

    /** As the Cast seek bar's position provider: whether [position] is a live stream's edge. */
    fun isLiveEdge(position: Long): Boolean = false

    /** As the Cast controller's progress updater: refreshes the shown progress (nothing plays on a cast device here). */
    fun refresh() = Unit
}
