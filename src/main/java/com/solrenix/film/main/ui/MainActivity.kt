package com.solrenix.film.main.ui

import android.net.Uri
import androidx.fragment.app.Fragment
import com.app.RouteEvents
import com.c.ui.arch.XuArchActivity
import com.google.android.material.tabs.TabLayout
import com.navigation.TabTable
import com.launch.LaunchAction
import com.prisator.AppContext
import com.selbenor.AgreementDialog
import com.tencent.mmkv.MMKV
import com.solrenix.film.main.R

/**
 * The main screen: one tab for each fragment registered in [TabTable], in order. A route posted
 * to [RouteEvents] (a link to a main tab) selects its tab, on this screen when it is in front.
 */
class MainActivity : XuArchActivity(R.layout.activity_main) {
    private val keys = ArrayList<String>()
    private lateinit var tabBar: TabLayout

    override fun initView() {
        tabBar = findViewById(R.id.main_tab_bar)
        // keys keeps the table's order, so a key's index is its tab's position.
        for (key in TabTable.tabClasses.keys) {
            keys.add(key)
            // Added unselected, so no fragment is shown before the listener is set.
            tabBar.addTab(tabBar.newTab().setText(key).setTag(key), false)
        }
        tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.tag as String)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selected after the listener is added, so the first tab's fragment is shown.
        if (keys.isNotEmpty()) select(keys[0])
        // A route is taken here only while this screen is in front; otherwise onResume takes it
        // when the screen returns.
        RouteEvents.events.observe(this) { route -> if (route != null && AppContext.getCurrentActivity() === this) take(route) }
        askConsent()
    }

    /** On first launch, the privacy consent: confirming is kept and goes on into the app, cancelling closes it. */
    private fun askConsent() {
        val store = MMKV.mmkvWithID("app")
        if (store.decodeBool(KEY_AGREED, false)) return
        AgreementDialog(this, object : LaunchAction {
            // The first action, cancel, closes the screen. The second, confirm, keeps the consent
            // so the dialog is not shown again.
            override fun invoke() = finish()
        }, object : LaunchAction {
            override fun invoke() {
                store.encode(KEY_AGREED, true)
            }
        }).show()
    }

    override fun onResume() {
        super.onResume()
        // Takes a route posted while another screen was in front.
        RouteEvents.events.value?.let { take(it) }
    }

    /** Shows the tab that [route] names, once: the route is then handled. */
    private fun take(route: String) {
        tabOf(route)?.let { select(it) }
        // Consumed even when no tab matches, so a route that names no tab is not tried again on
        // every resume.
        RouteEvents.consume()
    }

    /** The tab that a route names: the last path segment of the route, or its host. */
    private fun tabOf(route: String): String? {
        val uri = Uri.parse(route)
        return (uri.lastPathSegment ?: uri.host)?.takeIf { it in keys }
    }

    fun select(key: String) {
        // An unknown key gives index -1, for which getTabAt returns null, so nothing is selected.
        tabBar.getTabAt(keys.indexOf(key))?.select()
    }

    private fun show(key: String) {
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        for (other in keys) {
            val f = fm.findFragmentByTag(other)
            // The other tabs' fragments are hidden, not removed, so they keep their state.
            if (other != key) f?.let { tx.hide(it) }
        }
        val shown = fm.findFragmentByTag(key)
        if (shown == null) {
            // Created once for each key and added with the key as its tag, so findFragmentByTag
            // finds it on the next selection.
            val fragment: Fragment = fm.fragmentFactory.instantiate(classLoader, TabTable.tabClasses[key]!!.name)
            tx.add(R.id.main_container, fragment, key)
        } else {
            tx.show(shown)
        }
        // Committed at once so the next selection finds the fragment by its tag. State loss is
        // allowed so that a selection after the state is saved does not throw.
        tx.commitNowAllowingStateLoss()
    }

    companion object {
        /** The store key that keeps whether the privacy consent was accepted. */
        const val KEY_AGREED = "agreed"
    }
}
