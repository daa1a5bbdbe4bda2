package com.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** A list page with a collapsing app bar: the list and the bar that back-to-top resets. */
class FragmentListBinding(val root: View, val recyclerView: RecyclerView, val appBarLayout: AppBarLayout)
