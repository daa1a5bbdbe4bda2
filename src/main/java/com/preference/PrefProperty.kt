package com.preference

import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/** A string preference kept under [key] in the store that [store] opens; "" until set. */
class PrefProperty(private val store: Lazy<Any?>, private val key: String) {
    /**
     * The store must open to an MMKV, or this cast fails on use.
     */
    private val mmkv get() = store.value as MMKV

    /**
     * A null from the store also reads as empty.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = mmkv.decodeString(key, "") ?: ""

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        mmkv.encode(key, value)
    }
}
