package com.prefs

import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/** A number preference kept under [key] in the store that [store] opens; 0 until set. */
class LongPrefProperty(private val store: Lazy<Any?>, private val key: String) {
    /**
     * The store must open to an MMKV, or this cast fails on use.
     */
    private val mmkv get() = store.value as MMKV

    /**
     * A key that was never written reads as 0.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Long = mmkv.decodeLong(key, 0L)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        mmkv.encode(key, value)
    }
}
