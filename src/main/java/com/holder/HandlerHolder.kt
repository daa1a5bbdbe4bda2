package com.holder

import androidx.recyclerview.widget.RecyclerView

/** The views of a player side popup: its list. */
class HandlerHolder(@JvmField val listView: RecyclerView)
