package com.action

import android.view.View
import com.pagestate.PageStateViewModel

/** A tap on a page's empty ([kind] 25) or error (26) state: it loads again, as the retry does. */
class ConfigurerAction(private val configurer: PageStateViewModel.Configurer, private val kind: Int) : View.OnClickListener {
    /**
     * Every kind does the same thing: it runs the retry listener if one is set, and otherwise
     * nothing.
     */
    override fun onClick(v: View) {
        configurer.retryListener?.onClick(v)
    }
}
