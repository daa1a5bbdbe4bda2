package com.lifecycle

import android.app.Application

/** The app's process-wide lifecycle record: which Application it belongs to. */
class AppLifecycle {
    /**
     * Null until set.
     */
    var application: Application? = null
}
