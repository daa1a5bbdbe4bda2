package com.lorrarex.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row holder the tree names. */
class EpisodeItemHolder(view: View) : RecyclerView.ViewHolder(view)
