package com.binding

import androidx.viewbinding.ViewBinding
import com.c.ui.arch.XuArchActivity

/** The view binding of a screen's content view, made when first read. */
inline fun <reified T : ViewBinding> XuArchActivity.viewBinding(): Lazy<T> = lazy { contentView<T>() }
