package com.binding

import android.view.View
import androidx.core.widget.NestedScrollView

/** A scrolling page's binding: the scroll view that its back-to-top button resets. */
class ActivityCinemaBinding(val root: View, val scrollView: NestedScrollView)
