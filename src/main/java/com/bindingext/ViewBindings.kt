package com.bindingext

import androidx.viewbinding.ViewBinding
import com.c.ui.arch.XuArchActivity

/** The screen's content view binding, made on first use. */
inline fun <reified T : ViewBinding> XuArchActivity.viewBinding(): Lazy<T> = lazy { contentView<T>() }
