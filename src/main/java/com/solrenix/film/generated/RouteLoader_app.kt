package com.solrenix.film.generated

import com.router.Router
import com.solrenix.film.main.ui.MainActivity

/**
 * The route table of the app module. StartupTask loads it by name from the manifest's
 * "modules" meta-data; each line maps a route that the code opens to its screen.
 */
class RouteLoader_app {
    fun load(router: Router) {
        router.add("main", MainActivity::class.java)
    }
}
