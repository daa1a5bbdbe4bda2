package com.itemlist

/** The items of a page as a list's rows (the list adapters take rows of any class). */
object ItemLists {
    @JvmStatic
    fun toItemList(items: List<*>): List<Any> = items.filterNotNull()
}
