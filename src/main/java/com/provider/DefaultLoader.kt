/*
 * A Coil event listener that overrides only the failure hook. Other events keep the listener's
 * defaults.
 */
package com.provider

import coil.EventListener
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.debug.DebugLog

/** Logs the image loads that fail. */
class DefaultLoader : EventListener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        DebugLog.d("image ${request.data} failed: ${result.throwable}")
    }
}
