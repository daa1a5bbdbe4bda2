package com.selection

/** The ids chosen in a list's manage mode; listeners hear each change. */
class SelectionState(val owner: Any) {
    val selectedIds = LinkedHashSet<String>()
    private val listeners = ArrayList<() -> Unit>()

    fun toggle(id: String) {
        // remove returns false when the id is absent, so one call adds it and the next removes it.
        if (!selectedIds.remove(id)) selectedIds.add(id)
        listeners.forEach { it() }
    }

    /** Replaces the selection with [ids]. */
    fun setAll(ids: Collection<String>) {
        selectedIds.clear()
        selectedIds.addAll(ids)
        // Listeners hear one change for the whole replacement.
        listeners.forEach { it() }
    }

    fun addOnChangedListener(listener: () -> Unit) {
        listeners.add(listener)
    }
}
