package com.router

/**
 * The route table: each route path ("user/login", "vod/detail", ...) maps to the activity class
 * that shows it or to a [RouteCall]. The generated RouteLoader classes fill it at startup.
 */
class Router {
    val targets = LinkedHashMap<String, Any>()

    fun add(path: String, target: Any) {
        // Adding a path again replaces its target; insertion order is kept.
        targets[path] = target
    }
}
