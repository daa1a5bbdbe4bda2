package com.quatabex

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * A fragment argument as a property: stored under [key] (the property's name when null). Reading
 * gives [readValue] of the arguments, or [defaultValue] while the fragment has none; writing puts
 * the value into the arguments (made when missing).
 */
abstract class BundleProperty(val defaultValue: Any?, val key: String?) {
    abstract fun readValue(field: String, bundle: Bundle): Any?

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Fragment, property: KProperty<*>): T {
        // With no arguments at all, the default is returned. A missing key is left to readValue.
        val arguments = thisRef.arguments ?: return defaultValue as T
        return readValue(key ?: property.name, arguments) as T
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any?) {
        // The arguments bundle is made on the first write.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // putAll keeps the other arguments; only this key is replaced.
        arguments.putAll(bundleOf((key ?: property.name) to value))
    }
}
