package com.config

import okhttp3.OkHttpClient

/** The client that downloads API resources outside the services (set at startup). */
object ApiHolder {
    /**
     * This stays null until startup sets it.
     */
    var instance: OkHttpClient? = null
}
