package com.delegate

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A launch argument of an activity under the property's name (an intent extra, or a route's query
 * parameter, which comes as text): [defaultValue] while it is not given; 0 for a number without one.
 */
class ExtraDelegate<T>(private val defaultValue: T? = null) : ReadOnlyProperty<Activity, T> {
    /** [kind] tells the call sites apart. */
    constructor(defaultValue: T?, kind: Int) : this(defaultValue)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // The extra is read on every access, so it reflects the activity's current intent.
        val value = thisRef.intent?.extras?.get(property.name)
        return when {
            // For an Int property the order is an Int extra, then a text extra parsed as a number
            // ("12" gives 12), then the default, then 0. So "abc" falls through to the default.
            property.returnType.classifier == Int::class -> (value as? Int ?: (value as? String)?.toIntOrNull() ?: defaultValue ?: 0)
            // Other types return the extra as it is, unconverted; the cast to T below is
            // unchecked.
            value != null -> value
            else -> defaultValue
        } as T
    }
}
