package com.bindingext

import androidx.viewbinding.ViewBinding
import com.c.ui.arch.XuArchActivity

/** The screen's content view binding, made on first use. */
inline fun <reified T : ViewBinding> XuArchActivity.viewBinding(): Lazy<T> = lazy { contentView<T>() }

/** The fragment's view binding, bound to its current view on each read. */
inline fun <reified T : ViewBinding> androidx.fragment.app.Fragment.viewBinding(): kotlin.properties.ReadOnlyProperty<androidx.fragment.app.Fragment, T> =
    kotlin.properties.ReadOnlyProperty { fragment, _ -> com.common.viewBindingOf(T::class.java, fragment.requireView()) }
