package com.c.data

/**
 * One tab of a tab strip: its [id] picks the page's content (a ranking id, a year, a channel),
 * [name] is its title, [type] the kind of page it shows (see ListCallbacks), [channelId] the
 * channel of a home channel tab. [isSelected] marks the tab a strip opens on.
 */
data class Tab(
    val id: String = "",
    val name: String = "",
    val style: Int = 0,
    val type: String = "",
    val isSelected: Boolean = false,
    val channelId: Long = 0,
)
