package com.io

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Plain JSON reading and writing (for the app's own files). */
object JsonParser {
    @JvmStatic
    fun create(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
}
