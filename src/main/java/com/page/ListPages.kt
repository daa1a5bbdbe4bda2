package com.page

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/** A home channel page laid out as a list. */
class ListPage : Fragment() {
    companion object {
        /**
         * JvmField makes the array a plain static field on ListPage for Java callers.
         */
        @JvmField
        val propertyDelegates = emptyArray<KProperty<*>>()
    }
}

/** A home channel page laid out as a grid. */
class GridPage : Fragment() {
    companion object {
        /**
         * JvmField makes this a plain static field on GridPage for Java callers.
         */
        @JvmField
        var stableFlag = 0
    }
}

/** A home channel page laid out as a feed. */
class FeedPage : Fragment() {
    companion object {
        /**
         * JvmField makes the array a plain static field on FeedPage for Java callers.
         */
        @JvmField
        val propertyDelegates = emptyArray<KProperty<*>>()
    }
}
