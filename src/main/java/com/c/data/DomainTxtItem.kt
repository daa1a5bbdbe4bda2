package com.c.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** A domain group as the domain list text gives it: its id and its candidate domains. */
data class DomainTxtItem(val id: String = "", val url: List<StaticGroupItem> = emptyList()) {
    /**
     * Each call builds a new Moshi and a reflective adapter, so repeated calls repeat that setup.
     */
    companion object {
        /** The JSON form of one item, for [com.json.JsonCodec]. */
        fun serializer(): JsonAdapter<DomainTxtItem> =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(DomainTxtItem::class.java)
    }
}
