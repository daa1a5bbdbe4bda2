package com.normedor

import com.solrenix.film.video.data.VodBlock
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The app's Moshi factory for page blocks: reads each [VodBlock] as the subclass that its JSON
 * "type" names (the simple class name). Goes before KotlinJsonAdapterFactory in the builder.
 */
object HomeComponents : JsonAdapter.Factory by VodBlock.TYPES.fold(
    PolymorphicJsonAdapterFactory.of(VodBlock::class.java, "type"),
    { factory, type -> factory.withSubtype(type, type.simpleName) },
)
