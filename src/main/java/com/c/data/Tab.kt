package com.c.data

/**
 * One tab of a tab strip: its [id] picks the page's content (a ranking id, a year, a channel),
 * [name] is its title. [isSelected] marks the tab a strip opens on.
 */
data class Tab(
    val id: String = "",
    val name: String = "",
    val type: Int = 0,
    val key: String = "",
    val isSelected: Boolean = false,
)
