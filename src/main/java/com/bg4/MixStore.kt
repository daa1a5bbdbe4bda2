package com.bg4

/** One earlier pick: the domain a group's probe (type "static") chose, and whether it worked. */
data class MixItem(val type: String, val group: String, val domain: String, val isSuccess: Boolean)

/** The earlier picks, which the next domain sync reuses instead of probing again. */
object MixStore {
    /**
     * Volatile, and replaced as a whole list, so other threads see the new one.
     */
    @Volatile
    var items: List<MixItem> = emptyList()
}
