/*
 * Checks that the video tab builds its channel tabs from AppConfig.settings, which are set before
 * MainActivity is built, and that it opens on the tab marked selected. The settings are reset to
 * their defaults after each test.
 */
package com.solrenix.film.tabs

import android.os.Looper
import android.view.View
import com.c.data.Tab
import com.config.AppConfig
import com.config.AppSettings
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    @After
    fun resetSettings() = AppConfig.settings.set(AppSettings())

    @Test
    fun videoTabShowsTheConfiguredChannelsAndOpensOnTheMarkedOne() {
        // Only the second of the three channels is marked, so the expected selected position is 1.
        AppConfig.settings.set(AppSettings(videoTabs = listOf(Tab("a", "推荐"), Tab("b", "热门", isSelected = true), Tab("c", "搞笑"))))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("video")
        // Draining the main looper lets the video tab build its views before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("推荐", "热门", "搞笑"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
        // The tab container is expected to be shown when channels are configured.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tab_container).visibility)
    }
}
