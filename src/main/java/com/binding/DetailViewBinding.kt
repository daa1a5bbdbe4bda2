package com.binding

import android.view.View

/** The film detail page's views that its handlers touch: the danmaku hint ([txtDan]). */
class DetailViewBinding(@JvmField val root: View, @JvmField val txtDan: View)
