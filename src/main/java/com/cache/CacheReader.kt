package com.cache

import com.prisator.LazyValueFactory
import com.tencent.mmkv.MMKV

/** The player's remembered settings, in the "vod" store: its speed and a picked option. */
object CacheReader {
    private val store by lazy { LazyValueFactory(18).invoke() as MMKV }

    /** The play sources of the episode that plays, as the source dialog lists them. */
    var sourceList: List<Any?> = emptyList()

    @JvmStatic
    fun readList(): ArrayList<Any?> = ArrayList(sourceList)

    @JvmStatic
    fun setSpeed(speed: Float?) {
        store.encode("speed", (speed ?: 1f).toString())
    }

    @JvmStatic
    fun storeInt(value: Int?) {
        if (value != null) store.encode("option", value)
    }

    @JvmStatic
    fun clearInt(value: Int?) {
        if (value == null || store.decodeInt("option", -1) == value) store.removeValueForKey("option")
    }
}
