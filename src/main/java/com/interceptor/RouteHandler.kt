package com.interceptor

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.navigation.ActivityNavigator
import com.navigation.RouterInstance
import com.routes.RouteInterceptor
import com.router.RouteRequest

/**
 * The route interceptors, by [mode]: 0 opens web links (http, https) in the browser; 1 turns an
 * app link ("scheme://path?query") into its route; with no router it only logs each route.
 */
class RouteHandler(private val router: RouterInstance?, private val mode: Int) : RouteInterceptor {
    /**
     * No router, so every route is only logged and passed on.
     */
    constructor() : this(null, -1)

    override fun intercept(request: RouteRequest): Boolean {
        val uri = request.uri
        // Lowercased so "HTTPS" also counts as a web link.
        val scheme = uri.scheme?.lowercase()
        return when {
            // Checked before the modes; false lets the route go on.
            router == null -> {
                Log.d("route", uri.toString())
                false
            }
            mode == 0 && (scheme == "http" || scheme == "https") -> {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Starting an activity from a non-Activity context needs NEW_TASK, or
                // startActivity throws.
                if (request.context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                request.context.startActivity(intent)
                true
            }
            // Web schemes are left to mode 0. The result is whatever navigate returns.
            mode == 1 && scheme != null && scheme != "http" && scheme != "https" -> {
                // The still-encoded query is appended as it stands, so it isn't decoded twice.
                val route = Uri.parse(ActivityNavigator.routePath(uri) + (uri.encodedQuery?.let { "?$it" } ?: ""))
                ActivityNavigator.navigate(request.context, route, request.extras, null, route)
            }
            else -> false
        }
    }
}
