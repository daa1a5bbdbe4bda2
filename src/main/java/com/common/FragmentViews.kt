package com.common

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** A view of the fragment's current view, found by [id] on each read. */
fun <V : View> Fragment.bindView(@IdRes id: Int): ReadOnlyProperty<Fragment, V> =
    ReadOnlyProperty { fragment, _ -> fragment.requireView().findViewById<V>(id) }

/** Binds [view] with the view-binding class [type] (through its static `bind(View)`). */
fun <T : ViewBinding> viewBindingOf(type: Class<T>, view: View): T =
    type.cast(type.getMethod("bind", View::class.java).invoke(null, view))!!
