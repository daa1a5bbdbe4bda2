package com.jsonbuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** Collects the app's JSON adapters and adapter factories, in the order they are tried. */
class Builder {
    @JvmField
    val moshi: Moshi.Builder = Moshi.Builder()

    /**
     * Moshi tries adapters and factories in the order added, and the first match wins.
     */
    fun addAdapter(type: Type, adapter: JsonAdapter<*>): Builder = apply { moshi.add(type, adapter) }

    fun addFactory(factory: JsonAdapter.Factory): Builder = apply { moshi.add(factory) }
}
