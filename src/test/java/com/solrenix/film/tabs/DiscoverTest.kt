/*
 * Robolectric tests of the discover tab, run against a local test API server that is started
 * before each test and stopped after it. discoverTab opens MainActivity, switches to discover,
 * selects one of its inner tabs and returns the single child fragment of the requested type.
 * pickFilter opens a page's filter dialog and clicks one choice by its label. The tests check the
 * four tab labels, the rows of the rank page, and that picking a ranking or a year in the filter
 * replaces the rows.
 */
package com.solrenix.film.tabs

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.TestApi
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodRelease
import com.talrolio.DiscoverFragment
import com.talrolio.DiscoverSubRankFragment
import com.talrolio.DiscoverSubReleaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = TestApi.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Reified, so the child fragment can be found by its class; each call builds a fresh
     * MainActivity.
     */
    private inline fun <reified T : Fragment> discoverTab(index: Int): T {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("discover")
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws when zero or several discover fragments are attached, so a wrong screen
        // state fails here.
        val discover = activity.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        discover.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(index)!!.select()
        // The one-second idle gives the selected page's fragment time to be created and attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return discover.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Picks the choice named [name] in the list's filter dialog. */
    private fun pickFilter(page: Fragment, name: String) {
        page.requireView().findViewById<View>(R.id.filter_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The filter opens as a platform AlertDialog, and its choices are read from that dialog's
        // list view; the most recently shown dialog is taken.
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Choices are matched by the string form of each adapter item; single() throws unless
        // exactly one matches, so a missing or duplicated label fails here.
        val index = (0 until choices.count).single { choices.adapter.getItem(it).toString() == name }
        // Clicking through the list view runs the dialog's item listener, as a real tap would.
        choices.performItemClick(null, index, index.toLong())
    }

    @Test
    fun discoverShowsItsFourTabsAndTheRankTabTheServersRanking() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("discover")
        shadowOf(Looper.getMainLooper()).idle()
        val discover = activity.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val tabs = discover.requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("上映", "奈飞新片", "专题", "排行"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Index 3 is the last of the four tabs.
        tabs.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rank = discover.childFragmentManager.fragments.filterIsInstance<DiscoverSubRankFragment>().single()
        val list = rank.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Rows only appear after the reply arrives, so the test waits until the list has laid out
        // children before reading titles.
        TestApi.await { list.childCount > 0 }
        assertEquals(
            listOf("Orbit of Glass", "The Long Harbour", "Quiet Detective", "Paper Lanterns"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() },
        )
    }

    @Test
    fun aRankingOrYearPickedInTheFilterReplacesTheRows() {
        val rank = discoverTab<DiscoverSubRankFragment>(3)
        // The assertions below read the adapter's items instead of its views, so rows that are off
        // screen count too.
        val ranked = rank.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as MultiTypeAdapter
        // Waiting for the first full load of four items means the reload after filtering shows up
        // as a change to the list.
        TestApi.await { ranked.itemList.size == 4 }
        pickFilter(rank, "月榜")
        // In the first load the first title is Orbit of Glass, so a first row of Quiet Detective
        // marks the reloaded list.
        TestApi.await { (ranked.itemList[0] as VodCommon).title == "Quiet Detective" }
        assertEquals(
            listOf("Quiet Detective", "The Long Harbour", "Orbit of Glass", "Paper Lanterns"),
            ranked.itemList.map { (it as VodCommon).title },
        )

        // A second MainActivity is built for the release page; the rank page's activity is left as
        // it was.
        val release = discoverTab<DiscoverSubReleaseFragment>(0)
        val releases = release.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as MultiTypeAdapter
        TestApi.await { releases.itemList.isNotEmpty() }
        pickFilter(release, "2025")
        // Paper Lanterns dropping out of the list marks the filtered reply; two rows remain.
        TestApi.await { releases.itemList.none { (it as VodRelease).title == "Paper Lanterns" } }
        assertEquals(listOf("Orbit of Glass", "Night Shift Kitchen"), releases.itemList.map { (it as VodRelease).title })
    }
}
