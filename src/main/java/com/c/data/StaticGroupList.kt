package com.c.data

/** The domain groups the app picks from. */
data class StaticGroupList(val list: List<StaticGroup> = emptyList())
