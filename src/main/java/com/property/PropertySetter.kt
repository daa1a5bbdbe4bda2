package com.property

import com.squareup.moshi.Moshi
import com.storage.MmkvHolder
import kotlin.reflect.KProperty

/**
 * An object property of an [MmkvHolder], kept as JSON under its name; [default] until set.
 * [kind] 3 is a value that the server describes (read and written with Moshi).
 */
class PropertySetter(private val type: Class<*>, private val default: Any, private val kind: Int) {
    /**
     * The adapter is built once, on the first read or write.
     */
    private val adapter by lazy { Moshi.Builder().build().adapter<Any>(type) }

    /**
     * A missing key, or JSON that parses to null, gives the default. Malformed JSON throws.
     */
    fun getValue(holder: MmkvHolder, property: KProperty<*>): Any =
        holder.storage.decodeString(property.name)?.let { adapter.fromJson(it) } ?: default

    fun setValue(holder: MmkvHolder, property: KProperty<*>, value: Any) {
        holder.storage.encode(property.name, adapter.toJson(value))
    }

    /**
     * This writes through the user store's shared gameMeProperty, not through an instance of its
     * own.
     */
    companion object {
        /** Stores [value] as the game user store's [property]. */
        @JvmStatic
        fun setValue(store: com.game.UserStore, property: KProperty<*>, value: Any) =
            com.game.UserStore.gameMeProperty.setValue(store, property, value)
    }
}
