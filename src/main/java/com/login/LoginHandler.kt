package com.login

import android.net.Uri
import com.navigation.ActivityNavigator
import com.router.RouteCall
import com.router.RouteRequest

/** The "login" route: opens the login screen, keeping the request's extras. */
class LoginHandler : RouteCall {
    override fun call(request: RouteRequest) {
        val uri = Uri.parse("user/login")
        // The same route uri is passed twice, with the request's extras.
        ActivityNavigator.navigate(request.context, uri, request.extras, null, uri)
    }
}
