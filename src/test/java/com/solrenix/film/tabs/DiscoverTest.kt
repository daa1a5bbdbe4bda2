package com.solrenix.film.tabs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.registry.ServiceRegistry
import com.solrenix.film.api.TestApi
import com.solrenix.film.video.R
import com.talrolio.DiscoverSubRankFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val api = TestApi()

    @After
    fun stopServer() {
        ServiceRegistry.factory = null
        api.server.stop()
    }

    @Test
    fun rankPageShowsTheServersRanking() {
        ServiceRegistry.factory = { api.retrofit }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoverSubRankFragment()).commitNow()
        idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("电影", "电视剧"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount > 0 }
        assertEquals(listOf("Orbit of Glass", "The Long Harbour", "Quiet Detective", "Paper Lanterns"), titles(list))
    }

    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }
}
