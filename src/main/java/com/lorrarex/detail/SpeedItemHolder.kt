package com.lorrarex.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A playback speed list row's view holder. */
class SpeedItemHolder(view: View) : RecyclerView.ViewHolder(view)
