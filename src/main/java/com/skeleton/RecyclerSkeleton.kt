package com.skeleton

import androidx.recyclerview.widget.RecyclerView

/** A loading skeleton of [count] placeholder rows over [recyclerView], drawn in [config]'s colour. */
class RecyclerSkeleton(val recyclerView: RecyclerView, val count: Int, val config: Config) {
    /** The skeleton's look: the colour of its placeholder rows. */
    data class Config(val maskColor: Int)
}
