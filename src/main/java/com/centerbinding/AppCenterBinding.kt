package com.centerbinding

import android.view.View

/** The app centre screen's view binding: its root and the container of its state views. */
class AppCenterBinding(@JvmField val root: View, @JvmField val stateContainer: View)
