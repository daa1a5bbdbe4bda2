package com.c.data

/** The play-unit config: how many units play before they can be skipped, and the units. */
data class PlayUnit(val config: PlayConfig = PlayConfig(), val items: List<PlayUnitItem> = emptyList())

/**
 * skipCount is 0 when the reply carries no config.
 */
data class PlayConfig(val skipCount: Int = 0)

/** The kept play units. */
data class PlayUnitList(val items: List<PlayUnitItem> = emptyList())
