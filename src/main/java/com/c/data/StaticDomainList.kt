package com.c.data

/** The picked domain of each group. */
data class StaticDomainList(val list: List<StaticGroupItem> = emptyList())
