package com.c.data

/** An announcement shown at startup; [linkUrl] is where its button goes ("" for nowhere). */
data class Announcement(val id: String = "", val title: String = "", val content: String = "", val linkUrl: String = "")
