package com.tabs

import androidx.fragment.app.Fragment
import com.navigation.TabTable

/** Registers a main-screen tab under the key that routes use to select it. */
object TabRegistry {
    @JvmStatic
    fun register(fragmentClass: Class<out Fragment>, key: String) {
        // One class per key: registering a key again replaces the class it routed to.
        TabTable.tabClasses[key] = fragmentClass
    }
}
