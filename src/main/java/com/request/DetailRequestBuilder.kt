package com.request

import android.app.Activity
import android.view.View

/** The page-state config of a page: where its loading, error and empty states show. */
class DetailRequestBuilder {
    var target: Any? = null
        private set

    fun forView(view: View) = apply { target = view }

    fun forActivity(activity: Activity) = apply { target = activity }
}
