package com.lorrarex.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An episode list row's view holder. */
class EpisodeItemHolder(view: View) : RecyclerView.ViewHolder(view)
