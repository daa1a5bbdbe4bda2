package com.callbacks

import com.aldaro.CinemaDialogHost
import com.aldaro.CinemaPopupHost
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.CinemaPlayUrlItem

/** A tap on a play-source row: [kind] 3 picks it in the source dialog, 2 in the source popup. */
class SourceItemCallback(private val owner: Any, private val kind: Int) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        val source = item as CinemaPlayUrlItem
        // Every kind other than 3 takes the popup path, so owner must match the kind or the cast
        // throws.
        when (kind) {
            3 -> (owner as CinemaDialogHost).pick(source)
            else -> (owner as CinemaPopupHost).pick(source)
        }
    }
}
