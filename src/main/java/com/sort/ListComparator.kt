package com.sort

import com.c.data.StaticGroupItem

/** Comparators chosen by [kind]; 14 orders candidate domains main lines first. */
class ListComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        14 -> (a as StaticGroupItem).hy.compareTo((b as StaticGroupItem).hy)
        else -> 0
    }
}
