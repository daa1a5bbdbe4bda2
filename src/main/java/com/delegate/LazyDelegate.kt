package com.delegate

import com.storage.MmkvHolder
import kotlin.reflect.KProperty

/** A number property of an [MmkvHolder], kept under its name; 0 until set. */
class LazyDelegate {
    /**
     * The key is the property's name, so renaming the property loses its stored value.
     */
    operator fun getValue(holder: MmkvHolder, property: KProperty<*>): Long = holder.storage.decodeLong(property.name, 0L)

    operator fun setValue(holder: MmkvHolder, property: KProperty<*>, value: Long) {
        holder.storage.encode(property.name, value)
    }
}
