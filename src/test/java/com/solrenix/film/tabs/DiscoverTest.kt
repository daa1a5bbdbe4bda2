package com.solrenix.film.tabs

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.TestApi
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.R
import com.talrolio.DiscoverFragment
import com.talrolio.DiscoverSubRankFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun discoverShowsItsFourTabsAndTheRankTabTheServersRanking() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("discover")
        shadowOf(Looper.getMainLooper()).idle()
        val discover = activity.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val tabs = discover.requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("上映", "奈飞新片", "专题", "排行"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rank = discover.childFragmentManager.fragments.filterIsInstance<DiscoverSubRankFragment>().single()
        val list = rank.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        TestApi.await { list.childCount > 0 }
        assertEquals(
            listOf("Orbit of Glass", "The Long Harbour", "Quiet Detective", "Paper Lanterns"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() },
        )
    }
}
