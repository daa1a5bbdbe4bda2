package com.solrenix.film.tabs

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.TestApi
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.R
import com.talrolio.DiscoverSubRankFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
    fun rankPageShowsTheServersRanking() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoverSubRankFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("电影", "电视剧"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        TestApi.await { list.childCount > 0 }
        assertEquals(
            listOf("Orbit of Glass", "The Long Harbour", "Quiet Detective", "Paper Lanterns"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() },
        )
    }
}
