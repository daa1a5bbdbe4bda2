/*
 * Shows the official group page from its layout, with the toolbar's navigation icon wired to a
 * ClickDispatcher case and nothing else bound.
 */
package com.solrenix.film.user.ui

import com.sydedor.ClickDispatcher
import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R

/** The official group page. */
class TgActivity : XuArchActivity(R.layout.activity_tg) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun initView() {
        setupSystemBars()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ClickDispatcher(this, 1))
    }
}
