package com.lifecycle

import android.app.Application

/**
 * The app environment: the Application, its lifecycle record, and [callback], which gives the
 * activity in front.
 */
object AppState {
    var application: Application? = null
    var lifecycle: AppLifecycle? = null
    var callback: (() -> Any?)? = null

    /**
     * Checks the application only. lifecycle and callback may still be null.
     */
    fun isInitialized() = application != null
}
