package com.cache

import com.prisator.LazyValueFactory
import com.tencent.mmkv.MMKV

/** The player's remembered settings, in the "vod" store: its speed and a picked option. */
object CacheReader {
    private val store by lazy { LazyValueFactory(18).invoke() as MMKV }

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

    /** The player's options: the speeds, the remembered one marked. */
    @JvmStatic
    fun loadList(): ArrayList<Any?> {
        val current = store.decodeString("speed", "1.0")!!.toFloat()
        return listOf(0.5f, 1f, 1.5f, 2f).mapTo(ArrayList<Any?>()) {
            com.solrenix.film.video.data.VodSpeed(it, (if (it == current) "\u2713 " else "") + it + "x")
        }
    }
}
