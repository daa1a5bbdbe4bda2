package com.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/**
 * The app's adapter factories by [kind]; 6 reads and writes Kotlin data classes (abstract types
 * are left to the factories after it, which pick the subclass).
 */
class AdapterFactories(private val kind: Int) : JsonAdapter.Factory {
    private val kotlin = KotlinJsonAdapterFactory()

    /**
     * Any kind other than 6 makes no adapter.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? = when (kind) {
        // Abstract types get null, so Moshi tries the next factory. Concrete types go to the
        // reflective Kotlin factory.
        6 -> if (Modifier.isAbstract(Types.getRawType(type).modifiers)) null else kotlin.create(type, annotations, moshi)
        else -> null
    }
}
