package com.player

import com.adapters.BaseListAdapter

/** The player's episode panel; its order button reverses the list. */
class EpisodePanel(private val adapter: BaseListAdapter) {
    /**
     * Returns the same adapter the panel was built with.
     */
    fun listAdapter() = adapter
}
