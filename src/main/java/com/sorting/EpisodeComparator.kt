/*
 * Sorts episodes by ascending index when kind is 4; any other kind returns 0 for every pair.
 */
package com.sorting

import com.solrenix.film.video.data.VodEpisodeItem

/** Orders episodes; kind 4: by episode number. */
class EpisodeComparator(private val kind: Int) : Comparator<VodEpisodeItem> {
    override fun compare(a: VodEpisodeItem, b: VodEpisodeItem): Int = when (kind) {
        4 -> a.index.compareTo(b.index)
        else -> 0
    }
}
