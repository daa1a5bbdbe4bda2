package com.params

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A screen's launch argument under the property's name (a route's query parameters arrive as
 * extras): reading gives the extra as text, or [defaultValue] when the screen was opened without
 * it; writing sets the extra.
 */
class ParamsDelegate(private val defaultValue: String) : ReadWriteProperty<Activity, String> {
    /**
     * An extra of any type is turned into text. A missing intent or extra gives the default.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): String =
        thisRef.intent?.extras?.get(property.name)?.toString() ?: defaultValue

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: String) {
        // Changes only this screen's intent.
        thisRef.intent.putExtra(property.name, value)
    }
}
