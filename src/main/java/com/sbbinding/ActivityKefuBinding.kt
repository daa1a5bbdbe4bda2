package com.sbbinding

import android.view.View

/** The view binding, with the views the tree uses. */
class ActivityKefuBinding(@JvmField val root: View, @JvmField val stateContainer: View)
