package com.sbholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A notice list row's view holder. */
class NoticeHolder(view: View) : RecyclerView.ViewHolder(view)
