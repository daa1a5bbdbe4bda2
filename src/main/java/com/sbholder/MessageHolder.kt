package com.sbholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A message list row's view holder. */
class MessageHolder(view: View) : RecyclerView.ViewHolder(view)
