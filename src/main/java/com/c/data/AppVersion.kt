package com.c.data

/** The server's latest version: whether it is newer than the running app, what it brings, where to get it. */
data class AppVersion(
    val versionCode: Int = 0,
    val versionName: String = "",
    val hasUpdate: Boolean = false,
    val message: String = "",
    val url: String = "",
)
