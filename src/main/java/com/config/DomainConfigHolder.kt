package com.config

import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV

/**
 * The API domain list. It is kept in the "domains" store, so a list set once (by the embedded
 * list at startup, or by a setting written to the store) stays until it is replaced.
 */
class DomainConfigHolder {
    private val store: MMKV by lazy { MMKV.mmkvWithID("domains") }
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<DomainTxtItem>>(Types.newParameterizedType(List::class.java, DomainTxtItem::class.java))

    /**
     * The list is decoded afresh on each read, and a missing key reads as empty. Each write
     * replaces the whole stored list.
     */
    var domainList: DomainTxtList
        get() = DomainTxtList(store.decodeString(KEY)?.let { adapter.fromJson(it) }.orEmpty())
        set(value) {
            store.encode(KEY, adapter.toJson(value.list))
        }

    companion object {
        /** The store key of the domain list: a JSON array of `{"id":..,"url":[{"domain":..,"hy":0}]}`. */
        const val KEY = "domainList"

        @JvmStatic
        val instance = DomainConfigHolder()
    }
}
