/*
 * Sends a route request on to the main screen: if a current activity exists and its class name
 * does not end with "MainActivity", it first navigates to the "main" uri with empty extras.
 */
package com.solrenix.film.video.ui.discover

import android.net.Uri
import android.os.Bundle
import com.prisator.AppContext
import com.app.RouteEvents
import com.navigation.ActivityNavigator
import com.router.RouteCall
import com.router.RouteRequest
import com.util.UriBuilderUtil

class DiscoverTabRouteCall : RouteCall {
    override fun call(request: RouteRequest) {
        val activity = AppContext.getCurrentActivity()
        if (activity != null && !activity.componentName.className.endsWith("MainActivity")) {
            val uri = Uri.parse("main")
            ActivityNavigator.navigate(request.context, uri, Bundle(), null,
                UriBuilderUtil.buildOptions(uri, "parse(...)"))
        }
        // This runs whether or not navigation happened, including when there is no current
        // activity.
        RouteEvents.post(request.uri.toString())
    }
}
