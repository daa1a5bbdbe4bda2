package com.util

import java.util.Collections

object ListUtils {
    /** A read-only copy of [list]. */
    @JvmStatic
    fun <T> toImmutable(list: ArrayList<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
