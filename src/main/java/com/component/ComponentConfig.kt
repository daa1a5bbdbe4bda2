package com.component

import coil.ComponentRegistry
import coil.decode.Decoder
import coil.intercept.Interceptor

/**
 * The image loader's extra parts, by kind: interceptors, mappers, keyers, fetchers, decoders.
 * The app gives interceptors and decoder factories.
 */
class ComponentConfig(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val fetchers: List<Any>,
    val decoders: List<Any>,
) {
    fun toRegistry(): ComponentRegistry = ComponentRegistry.Builder().apply {
        // Interceptors are added in list order. Each entry must be the named type, or the cast
        // throws.
        interceptors.forEach { add(it as Interceptor) }
        decoders.forEach { add(it as Decoder.Factory) }
    }.build()
}
