package com.io

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Plain JSON reading and writing (for the app's own files). */
object JsonParser {
    @JvmStatic
    fun create(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /** The adapter of [type] (the game module's stored config). */
    @JvmStatic
    fun <T> adapter(type: Class<T>): com.squareup.moshi.JsonAdapter<T> = create().adapter(type)
}
