package com.c.data

/**
 * An announcement shown at startup; [linkUrl] is where its button goes ("" for nowhere). It is
 * shown between [startTime] and [endTime] (milliseconds, 0: open), every [intervalHour] hours, at
 * most [displayCount] times (0: no limit); [displayTotal] counts the times it has been shown here.
 */
data class Announcement(val id: String = "", val title: String = "", val content: String = "", val linkUrl: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val subTitle: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val intervalHour: Int = 0,
    val displayCount: Int = 0,
    val displayTotal: Int = 0,
)

/** The kept announcements. */
data class AnnouncementList(val list: List<Announcement> = emptyList())
