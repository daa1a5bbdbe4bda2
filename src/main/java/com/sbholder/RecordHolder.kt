package com.sbholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A record list row's view holder. */
class RecordHolder(view: View) : RecyclerView.ViewHolder(view)
