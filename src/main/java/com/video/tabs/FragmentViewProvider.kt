package com.video.tabs

import android.view.View
import androidx.fragment.app.Fragment
import com.solrenix.film.video.R

/** Finds a view of the video tab: kind 0 its tab strip, any other kind its pager. */
class FragmentViewProvider(private val owner: Fragment, private val kind: Int) : () -> View {
    /**
     * Reads the owner's view on every call, and throws while the fragment has no view.
     */
    override fun invoke(): View =
        owner.requireView().findViewById(if (kind == 0) R.id.tab_layout else R.id.view_pager)
}
