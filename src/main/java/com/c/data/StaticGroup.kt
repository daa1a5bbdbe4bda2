package com.c.data

/** A group of candidate domains for one service; one of them is picked at startup. */
data class StaticGroup(val id: String = "", val url: List<StaticGroupItem> = emptyList())
