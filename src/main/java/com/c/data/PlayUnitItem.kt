package com.c.data

/** A playback unit (a source line of the player) and the line it plays on. */
data class PlayUnitItem(val id: String? = null, val count: Int = 0, val lineIndex: Int = 0)
