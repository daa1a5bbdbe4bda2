package com.solrenix.film.video.databinding

import android.view.View
import android.widget.TextView
import com.c.data.Tab
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Cinema
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.data.LanreRaItem
import com.solrenix.film.video.data.VodBlock
import com.solrenix.film.video.data.VodCommon

/** A row that shows its item's title: a film, a block, a chip, a cinema or a play source. */
class ItemTitleBinding(root: View) : ItemBinding(root) {
    val title: TextView = root.findViewById(R.id.title)

    override fun show(item: Any?) {
        // Each type keeps its label in its own field (title or name). Any other item, null
        // included, clears the text rather than keeping the previous row's.
        title.text = when (item) {
            is VodCommon -> item.title
            is VodBlock -> item.title
            is LanreRaItem -> item.title
            is CinemaPlayUrlItem -> item.name
            is Cinema -> item.name
            is Tab -> item.name
            else -> ""
        }
    }
}
