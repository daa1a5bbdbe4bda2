package com.helper

import android.app.Application
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.http.ViewUtils
import com.wkg.ActivityUtils

/**
 * Values built from the Application, by [kind]: 1 whether the network is up, 2 the image
 * memory cache, 3 the image disk cache, 4 the downloads' HTTP client.
 */
class ApplicationHelper(private val app: Application, private val kind: Int) : () -> Any? {
    /**
     * Each call builds a new cache or client, so callers must keep the result. Kind 4 and any
     * unknown kind give the client.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> ActivityUtils.isNetworkAvailable(app)
        2 -> MemoryCache.Builder(app).build()
        // It sits under cacheDir, which the system may clear when storage runs low.
        3 -> DiskCache.Builder().directory(app.cacheDir.resolve("image_cache")).build()
        else -> ViewUtils.directClient()
    }
}
