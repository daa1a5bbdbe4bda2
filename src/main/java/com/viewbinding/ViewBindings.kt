package com.viewbinding

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

object ViewBindings {
    /** The view [id] of the fragment's current view, found on each read. */
    fun <V : View> findView(fragment: Fragment, @IdRes id: Int): ReadOnlyProperty<Any?, V> =
        ReadOnlyProperty { _, _ -> fragment.requireView().findViewById<V>(id) }
}
