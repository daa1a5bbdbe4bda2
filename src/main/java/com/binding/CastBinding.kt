package com.binding

import android.view.View
import android.widget.FrameLayout

/** The cast screen's view binding: its root and the cast container. */
class CastBinding(@JvmField val root: View, @JvmField val castContainer: FrameLayout)
