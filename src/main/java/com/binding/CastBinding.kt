package com.binding

import android.view.View
import android.widget.FrameLayout

/** The view binding, with the views the tree uses. */
class CastBinding(@JvmField val root: View, @JvmField val castContainer: FrameLayout)
