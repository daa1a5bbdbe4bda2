/*
 * Read and write functions for string values in MMKV, which MmkvDelegates hands to each
 * StringPropertyDelegate.
 */
package com.storage

import com.tencent.mmkv.MMKV

/** Reads a string preference. */
object StringGetter : (MMKV, String, String) -> String {
    /**
     * A null from decodeString also yields default.
     */
    override fun invoke(store: MMKV, key: String, default: String): String = store.decodeString(key, default) ?: default
}

/** Writes a string preference. */
object StringSetter : (MMKV, String, String) -> Unit {
    override fun invoke(store: MMKV, key: String, value: String) {
        store.encode(key, value)
    }
}
