package com.b.rv.itemtype

import android.view.View

/** A list row of an item type: the row that its binder fills. */
class ItemHolder(itemView: View) : ViewHolder(itemView)
