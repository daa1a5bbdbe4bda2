package com.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads an enum by constant name; with [useFallback], a name the app doesn't know reads as
 * [fallback] instead of failing.
 */
class FallbackEnumAdapter(private val fallback: Enum<*>?, private val useFallback: Boolean) : JsonAdapter<Enum<*>>() {
    override fun fromJson(reader: JsonReader): Enum<*>? {
        // JSON null reads as null, even with useFallback.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val name = reader.nextString()
        // The enum type comes from fallback, so fallback must be non-null even when useFallback is
        // false.
        val constants = checkNotNull(fallback) { "no enum type" }.declaringJavaClass.enumConstants
        // Matches the exact, case-sensitive constant name.
        return constants.firstOrNull { it.name == name }
            ?: if (useFallback) fallback else throw com.squareup.moshi.JsonDataException("unknown constant $name at ${reader.path}")
    }

    override fun toJson(writer: JsonWriter, value: Enum<*>?) {
        // null writes JSON null.
        writer.value(value?.name)
    }
}
