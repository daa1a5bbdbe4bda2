package com.navigation

import androidx.fragment.app.Fragment
import java.util.LinkedHashMap

/** The main screen's tabs: key to fragment class, in the order they were registered. */
object TabTable {
    /**
     * Insertion order is the tab order; putting an existing key again keeps its place.
     */
    @JvmField
    val tabClasses = LinkedHashMap<String, Class<out Fragment>>()
}
