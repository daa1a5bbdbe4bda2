package com.component

import android.content.Context
import android.graphics.drawable.Drawable
import coil.EventListener
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.OkHttpClient

/**
 * The app's image loader settings: the memory cache ([cacheDirLazy]), the disk cache
 * ([filesDirLazy]), the HTTP client ([sessionLazy]), extra [components], the placeholder shown
 * while an image loads, and the event listener factory ([providerFactory]).
 */
class ComponentBuilder(private val context: Context) {
    var cacheDirLazy: Lazy<Any?>? = null
    var filesDirLazy: Lazy<Any?>? = null
    var sessionLazy: Lazy<Any?>? = null
    var components: ComponentConfig? = null
    var providerFactory: EventListener.Factory? = null
    private var background: Drawable? = null

    fun bindBackground(drawable: Drawable) {
        background = drawable
    }

    /**
     * Any part left unset keeps coil's default.
     */
    fun build(): ImageLoader = ImageLoader.Builder(context).apply {
        // The lazies are read when the loader first needs that part, not at build time. Each must
        // hold the matching type, or the cast throws then.
        cacheDirLazy?.let { lazy -> memoryCache { lazy.value as MemoryCache } }
        filesDirLazy?.let { lazy -> diskCache { lazy.value as DiskCache } }
        sessionLazy?.let { lazy -> okHttpClient { lazy.value as OkHttpClient } }
        components?.let { components(it.toRegistry()) }
        providerFactory?.let { eventListenerFactory(it) }
        background?.let { placeholder(it) }
    }.build()
}
