package com.c.data

/** The sb tab's cash tip: shown when [isAlert]; an empty text takes the tab's default. */
data class GameTip(
    val isAlert: Boolean = false,
    val route: String = "",
    val finished: String = "",
    val title: String = "",
    val content: String = "",
    val btnName: String = "",
)
