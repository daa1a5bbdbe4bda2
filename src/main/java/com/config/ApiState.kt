package com.config

import okhttp3.OkHttpClient

/** The API session: its client, host and token, and who hears when they change. */
object ApiState {
    var handler: ((String) -> Unit)? = null
    var client: OkHttpClient? = null
    var host = ""
        set(value) {
            field = value
            // The handler gets the name of the changed field, after the new value is set.
            handler?.invoke("host")
        }
    var token = ""
        set(value) {
            field = value
            handler?.invoke("token")
        }
}
