package com.extra

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** An intent extra of the activity, named as the property; [default] when it is missing. [kind] tells the call sites apart. */
class ExtraDelegate<T>(private val default: T, val kind: Int) : ReadOnlyProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        (thisRef.intent?.extras?.get(property.name) as? T) ?: default
}
