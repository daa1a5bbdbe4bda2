package com.router

import android.net.Uri
import android.view.View
import com.navigation.ActivityNavigator
import com.viewext.onThrottledClick

object ViewUtils {
    /** A click on [view] opens [route]; repeated clicks within a second are dropped. */
    @JvmStatic
    fun setDebouncedClick(view: View, route: String) {
        view.onThrottledClick(1000L) {
            val uri = Uri.parse(route)
            // The same parsed uri goes both as the target and as the last argument.
            ActivityNavigator.navigate(view.context, uri, null, null, uri)
        }
    }
}
