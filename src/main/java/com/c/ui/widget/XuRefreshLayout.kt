/*
 * Wraps SmartRefreshLayout so that a refresh runs a plain Kotlin function.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A pull-to-refresh layout whose refresh runs [onRefreshListener]. */
class XuRefreshLayout(context: Context, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs) {
    var onRefreshListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener calls the captured value, so assigning null leaves a listener that does
            // nothing.
            setOnRefreshListener { value?.invoke() }
        }
}
