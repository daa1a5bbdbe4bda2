package com.ext

import androidx.recyclerview.widget.RecyclerView

/** Back to the top: [recyclerView] (showing [adapter]) scrolls to its first row, then [onTop] runs. */
fun recyclerDidScroll(adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView, onTop: (() -> Unit)?) {
    // An empty list skips the scroll, but onTop still runs.
    if (adapter.itemCount > 0) recyclerView.scrollToPosition(0)
    onTop?.invoke()
}
