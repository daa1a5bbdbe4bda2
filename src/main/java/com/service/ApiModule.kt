package com.service

/** Which API an HTTP client serves: [kind] 0 the game API, 1 the app API. */
class ApiModule(val kind: Int) {
    /** The domain group the client's requests go to. */
    val group get() = if (kind == 0) "game" else "api"
}
