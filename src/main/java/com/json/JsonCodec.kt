package com.json

import com.serializer.SerializerWrapper
import com.squareup.moshi.JsonReader
import okio.Buffer

object JsonCodec {
    /**
     * The object itself, reachable as a field from Java.
     */
    @JvmField
    val DEFAULT: JsonCodec = this

    /** [value] as JSON, written by the wrapper's adapter. */
    fun <T> encode(serializer: SerializerWrapper<T>, value: T): String = serializer.element.toJson(value)

    /** Decodes the JSON array [text] into a list, each element read by the wrapper's adapter. */
    fun <T> decode(serializer: SerializerWrapper<T>, text: String): List<T?> {
        val reader = JsonReader.of(Buffer().writeUtf8(text))
        val list = ArrayList<T?>()
        // text must be a JSON array, or this throws. Anything after the array goes unchecked.
        reader.beginArray()
        // A null from the element adapter stays in the list.
        while (reader.hasNext()) list.add(serializer.element.fromJson(reader))
        reader.endArray()
        return list
    }
}
