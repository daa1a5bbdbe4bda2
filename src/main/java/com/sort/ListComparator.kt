package com.sort

import com.c.data.Announcement
import com.c.data.StaticGroupItem

/** Comparators chosen by [kind]; 14 orders candidate domains main lines first, 15
 * announcements the latest start first. */
class ListComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Casts throw ClassCastException for items of another type; unknown kinds call everything
     * equal, so a stable sort keeps the order.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        14 -> (a as StaticGroupItem).hy.compareTo((b as StaticGroupItem).hy)
        // Announcements: the latest start first.
        15 -> (b as Announcement).startTime.compareTo((a as Announcement).startTime)
        else -> 0
    }
}
