package com.c.ui.state

import android.content.Context
import android.widget.LinearLayout

/** The app's plain page-state view. */
class XuSimpleStateView(context: Context) : LinearLayout(context)
