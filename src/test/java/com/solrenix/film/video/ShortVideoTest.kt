/*
 * Robolectric tests for the short-video channel page and the video detail screen's like button,
 * each run against a test API server from TestApi.start. Before each test, four 30-second clips
 * (v1 to v4) are registered with the shadowed media player and the device is put on Wi-Fi, so
 * playback can start. After each test, the global settings go back to a default AppSettings before
 * the server stops. Loading and playback happen asynchronously, so the tests poll with
 * TestApi.await instead of asserting at once.
 */
package com.solrenix.film.video

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.c.data.Tab
import com.config.AppConfig
import com.config.AppSettings
import com.media.api.VideoApi
import com.navigation.ActivityNavigator
import com.registry.ServiceRegistry
import com.solrenix.film.TestApi
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.video.tabs.VideoHotAdapter
import com.videohot.VideoHotFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = TestApi.start()
        hostMedia(30_000, *listOf("v1", "v2", "v3", "v4").map { "http://clips.film.test/$it.mp4" }.toTypedArray())
    }

    @After
    fun stop() {
        // AppConfig.settings is set statically, so without this reset the tab list from one test
        // would carry into the next.
        AppConfig.settings.set(AppSettings())
        server.stop()
    }

    @Test
    fun channelPageListsItsVideosAndPlaysThePageInViewATapPauses() {
        // Configures a single video tab with id "2" named "Food"; the assertion below expects that
        // channel's page to hold exactly v3 then v4.
        AppConfig.settings.set(AppSettings(videoTabs = listOf(Tab("2", "Food"))))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("video")
        lateinit var page: VideoHotFragment
        // findPage returns null until the fragment exists with a view, so it is retried; the also
        // stores each match in page as a side effect, and the loop ends once that page has items.
        // Reading the lateinit page before this succeeds would throw.
        TestApi.await { findPage(activity)?.also { page = it }?.items?.isNotEmpty() == true }
        assertEquals(listOf("v3", "v4"), page.items.map { (it as VideoDetail).id })
        // Playback starts only after the items load, so it gets its own wait.
        TestApi.await { page.videoView.currentPlayState == VideoView.STATE_PLAYING }

        (page.videoView.parent.parent as android.view.View).let { (page.mViewPagerImpl.getChildViewHolder(it) as VideoHotAdapter.ViewHolder).tikTokView.performClick() }
        // Checked with no wait, so the tap on the tikTokView must pause the player synchronously.
        // The video view's grandparent is the item view whose holder is found.
        assertEquals(VideoView.STATE_PAUSED, page.videoView.currentPlayState)

        // Moves the pager to the second item; the same player is expected to move into that item's
        // holder.
        page.selectPage(1)
        // Also waits for a parent, so that the parent.parent cast on the next line has an attached
        // player to read.
        TestApi.await { page.videoView.currentPlayState == VideoView.STATE_PLAYING && page.videoView.parent != null }
        // Position 1 means the player now sits in the second holder, not the first.
        assertEquals(1, (page.mViewPagerImpl.getChildViewHolder(page.videoView.parent.parent as android.view.View)).position)
    }

    @Test
    fun aLikeReachesTheServerOnce() {
        // The detail screen is reached through ActivityNavigator's routing of
        // "video/detail?videoId=v1" rather than a hand-built Intent. The shadow application's
        // nextStartedActivity then gives the Intent that navigation started.
        val uri = Uri.parse("video/detail?videoId=v1")
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.navigate(app, uri, null, null, uri)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        TestApi.await { activity.videoView.currentPlayState == VideoView.STATE_PLAYING }
        assertEquals("v1", activity.current()!!.id)

        activity.binding.likeButton.performClick()
        TestApi.await { activity.current()!!.isLike }
        activity.binding.likeButton.performClick()
        TestApi.await { true }

        // Reads v1 straight from the API with a blocking execute(), so the count checked comes
        // from the server, not the screen.
        val video = ServiceRegistry.get(VideoApi::class.java).getVideoDetail("v1").execute().body()!!.data!!
        // After a like, its confirmation and a second tap, the server must report 13 likes for v1.
        assertEquals(13, video.likeCount)
    }

    /**
     * Depth-first search of the fragment tree in list order; the first VideoHotFragment found
     * wins, and it is returned only once its view exists.
     */
    private fun findPage(activity: FragmentActivity): VideoHotFragment? {
        fun search(fragments: List<Fragment>): VideoHotFragment? = fragments.firstNotNullOfOrNull {
            // Children are searched only under added fragments, because childFragmentManager
            // throws on a fragment that is not attached.
            it as? VideoHotFragment ?: if (it.isAdded) search(it.childFragmentManager.fragments) else null
        }
        return search(activity.supportFragmentManager.fragments)?.takeIf { it.view != null }
    }
}
