package com.selbenor

import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/** The player's small preferences in the default store. */
object PrefDelegates {
    /** When the TV link-up guide was last shown (0: never). */
    @JvmField
    val tvGuideTime = IntPref("tvGuideTime")

    class IntPref(private val key: String) {
        // Every access goes to the default store; an unset key reads 0.
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Int = MMKV.defaultMMKV().decodeInt(key, 0)

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }
}
