package com.c.data

/** A tab of a tag or board strip: [id] picks the page's content. */
data class TagTab(val id: String = "", val name: String = "")

/** A group of download tasks (one film) in the download list. */
data class TaskGroup(
    val group: String = "",
    val count: Int = 0,
    val totalSize: Long = 0,
    val isSelected: Boolean = false,
    val isEditMod: Boolean = false,
)

/**
 * One downloaded or downloading episode: [taskState] is the download's state, [percent] how far it
 * is; the rest names the film ([id]), the episode and its source, and the play URL it came from.
 */
data class VodDownloadItem(
    val episodeId: String = "",
    val taskState: Int = 0,
    val percent: Int = 0,
    val isSelected: Boolean = false,
    val isEditMod: Boolean = false,
    val id: String = "",
    val url: String = "",
    val channelId: String = "",
    val title: String = "",
    val channelName: String = "",
    val siteId: String = "",
    val siteName: String = "",
    val episodeTitle: String = "",
    val episodeVodId: String = "",
    val index: Int = 0,
    val bytes: Long = 0,
)
