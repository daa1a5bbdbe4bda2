/*
 * Shows a toolbar whose navigation button is handled by FinishClickListener, and a version line
 * built from the main_about_text string with two arguments: the app name and the lazily computed
 * version name, which is first computed here if nothing read it before.
 */
package com.solrenix.film.main.ui

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.dortara.FinishClickListener
import com.prisator.AppContext
import com.solrenix.film.main.R

/** About: the app's name and version. */
class AboutActivity : XuArchActivity(R.layout.activity_about) {
    override fun initView() {
        setupSystemBars()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(FinishClickListener(this, 0))
        findViewById<TextView>(R.id.version_text).text =
            getString(R.string.main_about_text, getString(R.string.app_name), AppContext.versionNameLazy.value.toString())
    }
}
