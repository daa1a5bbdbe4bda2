package com.sbholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row holder the tree names. */
class NoticeHolder(view: View) : RecyclerView.ViewHolder(view)
