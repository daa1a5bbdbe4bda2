package com.gardelia.queue

import coil.EventListener
import coil.request.ImageRequest

/** Hands every image request the same event listener ([kind] 29: the image loader's). */
class ProviderFactory(private val listener: EventListener, private val kind: Int) : EventListener.Factory {
    override fun create(request: ImageRequest): EventListener = listener
}
