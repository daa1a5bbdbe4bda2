package com.sbbinding

import android.view.View

/** The customer-service screen's view binding: its root and the container its page states show in. */
class ActivityKefuBinding(@JvmField val root: View, @JvmField val stateContainer: View)
