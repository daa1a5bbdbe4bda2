package com.solrenix.film.user.ui

import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R

/** The official group page. */
class TgActivity : XuArchActivity(R.layout.activity_tg) {
    override fun initView() {
        setupSystemBars()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }
}
