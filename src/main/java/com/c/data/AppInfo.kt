package com.c.data

/** The app as the server knows it: its id and the channel it was installed from. */
data class AppInfo(val id: String = "", val channelId: String = "")
