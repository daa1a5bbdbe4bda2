package com.userholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An app list row's view holder. */
class AppItemHolder(view: View) : RecyclerView.ViewHolder(view)
