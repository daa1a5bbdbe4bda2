package com.lambdas

/** Comparators of list items; kind 16 (the popups' lists): two items are the same when they are equal. */
class ItemComparator(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Equality, so equal values count as the same item. The Boolean is returned as Any.
     */
    override fun invoke(first: Any?, second: Any?): Any? = first == second
}
