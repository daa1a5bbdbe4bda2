package com.c.ui.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.c.data.Tab

/** A home block that pages through tabs; [tabItems] are its tabs. */
class LanreRaPager2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Setting the tabs only stores them; the view does not rebuild on assignment.
     */
    var tabItems: List<Tab> = emptyList()
}
