package com.b.bk

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row that the sb play screen dims (its exit button). */
class BKLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
