package com.util

import android.graphics.Bitmap
import java.util.Collections

/**
 * toImmutable copies first, so later changes to the source list don't show through.
 */
object ListUtils {
    /** A read-only copy of [list]. */
    @JvmStatic
    fun <T> toImmutable(list: ArrayList<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    /** The bytes a bitmap takes in memory (an image cache's size of an entry). */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
