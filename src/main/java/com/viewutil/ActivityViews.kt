package com.viewutil

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** A view of the activity's content, found by [id] on first use. */
fun <V : View> Activity.bindView(@IdRes id: Int): Lazy<V> = lazy { findViewById<V>(id) }
