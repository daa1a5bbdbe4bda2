/*
 * Robolectric tests for app startup and the main screen. One test reads the App's startup record
 * to check the order in which tasks completed and that none failed. Another builds its own
 * StartupScope to show that a failing task also fails the tasks that name it. The rest build
 * MainActivity to check its tab bar and a link that selects a tab. The last checks that a VodApi
 * taken from the registry reaches a local test server.
 */
package com.solrenix.film.start

import android.net.Uri
import com.google.android.material.tabs.TabLayout
import com.media.api.VodApi
import com.navigation.ActivityNavigator
import com.registry.ServiceRegistry
import com.solrenix.film.TestApi
import com.solrenix.film.app.start.App
import com.solrenix.film.main.R
import com.solrenix.film.main.ui.MainActivity
import com.torvelia.StartupScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @Test
    fun theAppRunsEveryStartupTaskOnceEachAfterTheTasksItNames() {
        // Robolectric creates the App before the test body runs, so its startup has already run
        // when the record is read.
        val startup = (RuntimeEnvironment.getApplication() as App).startup
        assertEquals(
            listOf("mmkv", "user", "env", "http", "device", "network", "base", "coil", "video", "router", "view", "ad"),
            startup.completed,
        )
        assertEquals(emptyList<String>(), startup.failed)
    }

    @Test
    fun aTaskWhoseDependencyFailedIsNotRun() {
        val scope = StartupScope()
        val ran = ArrayList<String>()
        // Registered before http, the task it names, so the run has to order tasks by their
        // dependencies rather than by registration.
        StartupScope.task(scope, "ad", listOf("http"), { ran += "ad" }, 0)
        // Throws, so http is recorded as failed, and ad, which names http, is never run and fails
        // too.
        StartupScope.task(scope, "http", null, { throw IllegalStateException("no client") }, 0)
        StartupScope.task(scope, "view", null, { ran += "view" }, 0)
        scope.run()
        // view has no dependency, so it still runs even though http failed.
        assertEquals(listOf("view"), ran)
        assertEquals(listOf("ad", "http"), scope.failed)
    }

    @Test
    fun mainActivityShowsTheRegisteredTabsInOrder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<TabLayout>(R.id.main_tab_bar)
        // Labels are read in bar order and compared as plain strings.
        val tabs = (0 until bar.tabCount).map { bar.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("home", "discover", "video", "live", "mine", "sb", "thread"), tabs)
        // The first tab starts selected.
        assertEquals(0, bar.selectedTabPosition)
    }

    @Test
    fun aLinkToAMainTabSelectsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A bare path with no scheme, passed both as the link and as the last argument.
        val link = Uri.parse("main/discover")
        ActivityNavigator.navigate(activity, link, null, null, link)
        // The tab selection is done by work posted to the main looper, so the looper is drained
        // before the selected tab is read.
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<TabLayout>(R.id.main_tab_bar)
        assertEquals("discover", bar.getTabAt(bar.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun anApiServiceThatTheHttpStageBuiltReachesTheServer() {
        // Started inside the test and stopped in finally, so a failed assertion leaves no server
        // running for later tests.
        val server = TestApi.start()
        try {
            val reply = ServiceRegistry.get(VodApi::class.java).getVodDetail("201").execute().body()!!
            // Salt Road is the title the test server returns for vod 201.
            assertEquals("Salt Road", reply.data.title)
        } finally {
            server.stop()
        }
    }
}
