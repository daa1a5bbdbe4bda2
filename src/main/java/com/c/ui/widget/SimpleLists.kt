package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A plain vertical list of the home items. */
open class SimpleList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /**
     * The list is vertical, and the subclasses keep that.
     */
    init {
        layoutManager = LinearLayoutManager(context)
    }

    companion object {
        /**
         * Each class has its own static stableFlag. The subclasses' fields hide this one rather
         * than share it.
         */
        @JvmField
        var stableFlag = 0
    }
}

/** A list of films, spaced. */
class SimpleVodList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SimpleList(context, attrs) {
    companion object {
        @JvmField
        var stableFlag = 0
    }
}

/** A list of films without spacing. */
class SimpleVodNoSpaceList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SimpleList(context, attrs) {
    companion object {
        @JvmField
        var stableFlag = 0
    }
}

/** The like button's frame. */
class LikeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        @JvmField
        var stableFlag = 0
    }
}
