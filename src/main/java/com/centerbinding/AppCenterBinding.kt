package com.centerbinding

import android.view.View

/** The view binding, with the views the tree uses. */
class AppCenterBinding(@JvmField val root: View, @JvmField val stateContainer: View)
