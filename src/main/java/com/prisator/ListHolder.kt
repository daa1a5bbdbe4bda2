package com.prisator

import com.common.ItemType

/** How the home lists show each kind of block: the item types registered at startup. */
object ListHolder {
    @JvmField
    val bindings = ArrayList<ItemType>()

    /**
     * Returns a copy, so later registrations do not change an array already handed out.
     */
    @JvmStatic
    fun getItems(): Array<ItemType> = bindings.toTypedArray()
}
