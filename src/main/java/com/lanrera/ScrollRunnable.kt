package com.lanrera

import com.holder.HandlerHolder
import com.lorrarex.detail.PlayerListPopup

/** A posted scroll of a player list; kind 9: a side popup's list to [index]. */
class ScrollRunnable(private val index: Int, private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Reading holderLazy.value builds the holder if it doesn't exist yet. Other kinds do
            // nothing.
            9 -> ((target as PlayerListPopup).holderLazy.value as HandlerHolder).listView.scrollToPosition(index)
        }
    }
}
