package com.page

import android.view.View

/** The part of a page binding that the page-state config uses. */
class PageBinding(@JvmField val root: View, @JvmField val stateContainer: View)
