package com.stringproperty

import com.storage.MmkvHolder
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/** A string property of an [MmkvHolder], kept under its name; [default] until set. */
class StringPropertyDelegate(
    private val getter: (MMKV, String, String) -> String,
    private val setter: (MMKV, String, String) -> Unit,
    private val default: String,
) {
    /**
     * Renaming a property changes its key, so values stored under the old name read as default.
     */
    operator fun getValue(holder: MmkvHolder, property: KProperty<*>): String = getter(holder.storage, property.name, default)

    operator fun setValue(holder: MmkvHolder, property: KProperty<*>, value: String) = setter(holder.storage, property.name, value)
}
