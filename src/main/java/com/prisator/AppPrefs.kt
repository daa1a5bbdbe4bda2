package com.prisator

import com.preference.PrefProperty
import com.prefs.LongPrefProperty
import kotlin.reflect.KProperty

/** The device's own preferences, in the "device" store: its id, its UUID and its install time. */
object AppPrefs {
    /**
     * The store opens on first use of any preference, not when this object loads.
     */
    private val store = lazy(LazyValueFactory(2))

    @JvmField
    val deviceIdPref = PrefProperty(store, "deviceId")

    @JvmField
    val uuidPref = PrefProperty(store, "uuid")

    @JvmField
    val installTimePref = LongPrefProperty(store, "installTime")

    /**
     * These fill slots 0, 1 and 3 of properties, in that order.
     */
    var deviceId by deviceIdPref
    var uuid by uuidPref
    var installTime by installTimePref

    /** The preferences by slot, as the device code reads them; slot 2 holds none. */
    @JvmField
    val properties: Array<KProperty<*>?> = arrayOf(::deviceId, ::uuid, null, ::installTime)
}
