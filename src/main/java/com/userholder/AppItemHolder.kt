package com.userholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row holder the tree names. */
class AppItemHolder(view: View) : RecyclerView.ViewHolder(view)
