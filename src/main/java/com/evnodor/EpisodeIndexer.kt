package com.evnodor

/** Where an episode stands in its series, read from its id: "…-3" or "…3" is the third (index 2); none: 0. */
object EpisodeIndexer {
    @JvmStatic
    fun indexOf(episodeId: String): Int {
        // Only the trailing digits count. "ep-12" gives 11, while "abc" (no digits), "x0" and a
        // number too long for Int all give 0.
        val digits = episodeId.takeLastWhile { it.isDigit() }
        return ((digits.toIntOrNull() ?: 1) - 1).coerceAtLeast(0)
    }
}
