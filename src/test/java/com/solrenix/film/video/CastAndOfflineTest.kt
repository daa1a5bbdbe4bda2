/*
 * Robolectric tests of casting, playback and offline downloads, run against a local test API
 * server. openPlayingDetail hosts media for episode 1 of film 201, opens its detail screen and
 * waits for playback. download() marks the network as validated, creates the download service and
 * queues the given episodes. The tests cover sending an episode to a TV device, a cast tip that
 * appears once, the player menu's download entry, saving progress before the next episode, and
 * offline playback. The after-hook releases and clears the process-wide download service, manager,
 * cache and proxy, so the next test's startup builds them again.
 */
package com.solrenix.film.video

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.exoplayer.offline.DownloadService
import androidx.recyclerview.widget.RecyclerView
import com.c.data.VodDownloadItem
import com.c.download.ExDownloadService
import com.castdevice.TvDevice
import com.download.DownloadHelper
import com.evnodor.VideoCacheUtils
import com.helpers.ActivityUtils
import com.navigation.ActivityNavigator
import com.solrenix.film.TestApi
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import xyz.doikki.videoplayer.player.VideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CastAndOfflineTest {
    private lateinit var server: ApiServer
    private var service: ServiceController<ExDownloadService>? = null
    /**
     * A getter, so every read fetches the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = TestApi.start()
    }

    @After
    fun stop() {
        // The download service and the app's download manager are process-wide: each test starts its own.
        service?.destroy()
        // Clears Media3's static helpers, so the next test's service is built against a new
        // download manager.
        DownloadService.clearDownloadManagerHelpers()
        // The manager and the cache are released before their fields are nulled, so nothing still
        // holds them when the next test builds new ones.
        VideoCacheUtils.downloadManager?.release()
        VideoCacheUtils.downloadCache?.release()
        VideoCacheUtils.downloadManager = null
        VideoCacheUtils.videoProxy = null
        VideoCacheUtils.downloadCache = null
        VideoCacheUtils.downloadDatabase = null
        server.stop()
    }

    /**
     * Collects every TextView in the tree, depth first; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private fun rows(root: View): List<TextView> =
        if (root is TextView) listOf(root) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theCastScreenSendsTheEpisodeToTheDeviceAndCloses() {
        val url = "http://play-a.film.test/201/1.m3u8"
        // The url is encoded so that its colon and slashes travel as one query value; the space in
        // the title is already encoded by hand.
        val cast = TestApi.open("vod/cast?url=${Uri.encode(url)}&title=Salt%20Road", VodCastActivity::class.java)
        // The first discovered device is the one that is tapped by name below.
        val device = TvDevice.discover().first()
        rows(cast.viewBinding.castContainer).first { it.text == device.name }.performClick()
        assertEquals(url, device.mediaUrl)
        assertEquals(TvDevice.STATE_PLAYING, device.state)
        // The close row is found by its string resource; tapping it returns the device to idle and
        // finishes the screen.
        rows(cast.viewBinding.castContainer).first { it.text == cast.getString(R.string.cast_close) }.performClick()
        assertEquals(TvDevice.STATE_IDLE, device.state)
        assertTrue(cast.isFinishing)
    }

    private fun openPlayingDetail(): VodDetailActivity {
        // Media is hosted at the episode url before the screen opens, so that playback can start.
        hostMedia(30_000, "http://play-a.film.test/201/1.m3u8")
        val detail = TestApi.open("vod/detail?vodId=201", VodDetailActivity::class.java)
        TestApi.await { detail.mVideoView.currentPlayState == VideoView.STATE_PLAYING }
        return detail
    }

    @Test
    fun thePlayersCastButtonOffersTheTvAndLinkUpExplainsItselfOnlyTheFirstTime() {
        // Removing the stored guide time makes the tip behave as it does on first use.
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("tvGuideTime")
        val detail = openPlayingDetail()
        val helper = detail.castHelper
        detail.bitrateView.castButton.performClick()
        helper.selectDialog!!.findViewById<View>(R.id.view_diandian)!!.performClick()
        val tip = helper.tipDialog!!
        assertTrue(tip.isShowing)
        tip.findViewById<View>(R.id.view_ok)!!.performClick()
        // Confirming the tip starts the cast route, with the playing url as a query parameter.
        val cast = shadowOf(app).nextStartedActivity.data!!
        assertEquals("vod/cast", ActivityNavigator.routePath(cast))
        assertEquals("http://play-a.film.test/201/1.m3u8", cast.getQueryParameter("url"))

        detail.bitrateView.castButton.performClick()
        helper.selectDialog!!.findViewById<View>(R.id.view_diandian)!!.performClick()
        // On the second pick the helper still holds the same tip dialog, and the cast route opens
        // without the tip being confirmed again.
        assertTrue(helper.tipDialog === tip)
        assertEquals("vod/cast", ActivityNavigator.routePath(shadowOf(app).nextStartedActivity.data!!))
    }

    @Test
    fun thePlayerMenusDownloadHandsThePlayingEpisodeToTheDownloadService() {
        val detail = openPlayingDetail()
        // The first child of the player's menu is the download entry.
        detail.menuView.getChildAt(0).performClick()
        // The download is stored asynchronously, so the test waits until one exists.
        TestApi.await { ActivityUtils.loadAllDownloads(app).isNotEmpty() }
        val item = ActivityUtils.loadAllDownloads(app).single()
        assertEquals("http://play-a.film.test/201/1.m3u8", item.url)
        // The episode id joins the film id and the episode number: 201 and 1 give 201-1.
        assertEquals("201-1", item.episodeId)
    }

    /** Downloads [episodes] of film 201 through the app's download service, the host's media for each. */
    private fun download(vararg episodes: Int) {
        // Each url is the server's base url followed by its media endpoint; for episode 2 that is
        // media?vodId=201&episode=2.
        val urls = episodes.map { server.baseUrl() + "media?vodId=201&episode=$it" }
        hostMedia(1_200_000, *urls.toTypedArray())
        // The host's network is validated, which the download service waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Set on the active network, so the service sees a network with internet access that is
        // also validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The host runs the download service that the app's startup starts.
        service = Robolectric.buildService(ExDownloadService::class.java).create()
        // For each episode, the item's episodeId is 201- plus the episode number, and its index is
        // that number; each item uses its own url.
        for ((i, episode) in episodes.withIndex()) DownloadHelper(app).download(
            VodDownloadItem(episodeId = "201-$episode", id = "201", url = urls[i], title = "Salt Road", siteName = "Line A",
                episodeTitle = "Episode $episode", episodeVodId = "201", index = episode)
        )
        // Waits until every requested episode is stored for film 201.
        TestApi.await { ActivityUtils.loadDownloads(app, "201").size == episodes.size }
    }

    @Test
    fun theStandalonePlayersNextSavesTheProgressBeforeItPlaysTheNextEpisode() {
        download(1, 2)
        val player = TestApi.open("vod/player?vodId=201&episodeId=201-1", VodPlayerActivity::class.java)
        TestApi.await { player.videoView.currentPlayState == VideoView.STATE_PLAYING }
        // Five seconds of main-looper time let the playback position move past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val position = player.videoView.currentPosition
        assertTrue(position > 0)
        player.controlView.nextButton.performClick()
        // The saved progress must equal the position read before the tap, which shows the save ran
        // before the next episode replaced playback.
        assertEquals(position, player.viewModel.repository.progress("201", "201-1"))
        // Switching to 201-2 and starting its playback happen asynchronously, so the test waits
        // for both.
        TestApi.await { player.viewModel.currentEpisodeId == "201-2" && player.videoView.currentPlayState == VideoView.STATE_PLAYING }
    }

    @Test
    fun aDownloadedEpisodePlaysOfflineInTheStandalonePlayer() {
        download(1)

        val downloads = TestApi.open("vod/download", DownloadActivity::class.java)
        val list = downloads.findViewById<RecyclerView>(R.id.download_list)
        // One episode of one film was downloaded, so one row is expected.
        TestApi.await { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val episodes = TestApi.started(DownloadListActivity::class.java)
        val episodeList = episodes.findViewById<RecyclerView>(R.id.download_list)
        TestApi.await { episodeList.childCount == 1 }
        // Tapping the episode opens the standalone player, which must then play episode 201-1.
        episodeList.getChildAt(0).performClick()
        val player = TestApi.started(VodPlayerActivity::class.java)
        TestApi.await { player.videoView.currentPlayState == VideoView.STATE_PLAYING }
        assertEquals("201-1", player.viewModel.currentEpisodeId)
    }
}
