/*
 * Robolectric tests for the VOD detail screen: episode playback and next, the collapsible
 * synopsis, failing over between sources, the danmaku switch, the reply sheet and the power-save
 * tip dialog. The @Before step only starts the server, so each test registers its own media URLs
 * with hostMedia or ShadowMediaPlayer before opening a title. playFor advances the paused main
 * looper in 100 ms steps with short real sleeps in between. playing(url) checks that the player is
 * playing and that the selected source has the given URL.
 */
package com.solrenix.film.video

import android.os.Looper
import android.view.View
import com.media.api.ThreadApi
import com.media.api.VodApi
import com.registry.ServiceRegistry
import com.selbenor.PowerSaveTipDialog
import com.solrenix.film.TestApi
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VodDetailTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = TestApi.start()
    }

    @After
    fun stop() = server.stop()

    private fun open(vodId: String) = TestApi.open("vod/detail?vodId=$vodId", VodDetailActivity::class.java)

    /** Lets the player's time run, 100 ms a step, for [ms] or until [done]; whether [done] holds. */
    private fun playFor(ms: Long, done: () -> Boolean = { false }): Boolean {
        // Integer division sets the step count: 3000 ms gives 30 steps, and 250 ms gives 2. done
        // is checked before each step, so it can return early.
        for (i in 0 until ms / 100) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Adds 20 ms of wall-clock time per step for work that does not run on the paused main
            // looper.
            Thread.sleep(20)
        }
        // One last check after the final step, so a condition reached on that step still counts.
        return done()
    }

    private fun VodDetailActivity.playing(url: String) =
        mVideoView.currentPlayState == VideoView.STATE_PLAYING && vm.sources().first { it.selected }.url == url

    @Test
    fun aSeriesPlaysItsFirstEpisodeAndNextPlaysTheSecondWhichTheServerRecords() {
        TestApi.signUp("viewer1")
        // Registers both episodes of title 201 so that "next" has a playable second URL.
        hostMedia(30_000, "http://play-a.film.test/201/1.m3u8", "http://play-a.film.test/201/2.m3u8")
        val activity = open("201")
        TestApi.await { activity.playing("http://play-a.film.test/201/1.m3u8") }
        assertEquals("Salt Road", activity.binding.txtTitle.text.toString())
        assertEquals(3, activity.binding.lytEpisodes.childCount)

        activity.bitrateView.nextButton.performClick()
        TestApi.await { activity.playing("http://play-a.film.test/201/2.m3u8") }
        // episodeIndex counts from 1, so the second episode gives 2; title 101's single episode
        // stays at 1 further down.
        assertEquals(2, activity.vm.episodeIndex)
        // getVodState is a suspend call, hence runBlocking. The episode id joins the title id and
        // episode number, so "201-2" means episode 2 of 201.
        val state = runBlocking { ServiceRegistry.get(VodApi::class.java).getVodState("201") }!!.data!!
        assertEquals("201-2", state.episodeId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSynopsisShowsCollapsedAndATapShowsItWholeThenCollapsesIt() {
        hostMedia(30_000, "http://play-a.film.test/201/1.m3u8")
        val intro = open("201").binding.txtIntro
        val more = intro.context.getString(R.string.vod_read_more)
        // Waits until the collapsed text ends with the "read more" label.
        TestApi.await { intro.text.endsWith(more) }
        val collapsed = intro.text.toString()
        assertTrue(collapsed.length < intro.originalText.length)
        intro.performClick()
        // Expanded text is the whole original text followed by the "read less" label; the second
        // tap must restore exactly the same collapsed string.
        assertEquals(intro.originalText.toString() + intro.context.getString(R.string.vod_read_less), intro.text.toString())
        intro.performClick()
        assertEquals(collapsed, intro.text.toString())
    }

    @Test
    fun nextAtTheLastEpisodeToasts() {
        hostMedia(30_000, "http://play-a.film.test/101/1.m3u8")
        val activity = open("101")
        TestApi.await { activity.playing("http://play-a.film.test/101/1.m3u8") }
        activity.bitrateView.nextButton.performClick()
        // Title 101 has one episode, so next shows this toast and does not move.
        assertEquals("This is the last episode", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.vm.episodeIndex)
    }

    @Test
    fun aFailingSourceSwitchesToTheNextOneButNotAfterAPickByHand() {
        hostMedia(30_000, "http://play-b.film.test/202/1.m3u8")
        // Line A fails half a second into playing.
        val failing = ShadowMediaPlayer.MediaInfo(30_000, 0).apply { scheduleErrorAtOffset(500, 1, 0) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://play-a.film.test/202/1.m3u8"), failing)
        val activity = open("202")
        // Within 30 steps, the automatic switch must land on Line B's working URL.
        assertTrue(playFor(3000) { activity.playing("http://play-b.film.test/202/1.m3u8") })

        // A source picked by hand is Line A, which fails again at 500 ms.
        activity.switchSourceByHand(activity.vm.sources().first { it.siteName == "Line A" })
        assertTrue(playFor(3000) { activity.mVideoView.currentPlayState == VideoView.STATE_ERROR })
        // An extra second gives any automatic switch time to happen before the check; the
        // selection must stay on Line A.
        playFor(1000)
        assertEquals("Line A", activity.vm.sources().first { it.selected }.siteName)
    }

    @Test
    fun theDanmakuSwitchTogglesTheDanmakuAndItsPanel() {
        hostMedia(30_000, "http://play-a.film.test/201/1.m3u8")
        val activity = open("201")
        val controls = activity.bitrateView
        controls.barrageSwitch.performClick()
        assertTrue(activity.barrageVisible)
        assertEquals(View.VISIBLE, activity.danmakuView.visibility)
        assertEquals(View.VISIBLE, controls.barragePanel.visibility)

        controls.barrageSwitch.performClick()
        assertFalse(activity.barrageVisible)
        assertEquals(View.GONE, activity.danmakuView.visibility)
        // The danmaku view hides at once, but the panel hides only after the looper runs 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, controls.barragePanel.visibility)
    }

    @Test
    fun aReplyFromTheReplySheetReachesTheServer() {
        TestApi.signUp("viewer2")
        val threads = ServiceRegistry.get(ThreadApi::class.java)
        // Posts a comment on thread t1 with a blocking call, so it exists on the server before the
        // screen opens.
        val comment = threads.postComment("t1", "Great film").execute().body()!!.data!!
        hostMedia(30_000, "http://play-a.film.test/201/1.m3u8")
        val activity = open("201")
        val sheet = activity.replyDialog
        // Opens the sheet as a reply to that comment and its author.
        sheet.showReply(comment.id, comment.userName)
        sheet.getBinding().editReply.setText("Agreed")
        sheet.getBinding().btnSend.performClick()
        TestApi.await { !sheet.isShowing }
        // The server is polled until a reply with the sheet's text appears under the comment.
        TestApi.await { threads.getCommentReplyList(comment.id, "").execute().body()!!.data!!.list.any { it.content == "Agreed" } }
    }

    @Test
    fun thePowerSaveTipsCancelRunsItsCancelActionAndCloses() {
        val activity = open("201")
        val taps = mutableListOf<String>()
        // Built directly with two callbacks that record which one ran: the first for settings, the
        // second for cancel.
        val tip = PowerSaveTipDialog(activity, { taps += "setting" }, { taps += "cancel" })
        tip.show()
        tip.findView<View>(com.hkanC300000V260206.T210233.R.id.btn_cancel).performClick()
        // Only the cancel callback may run, and the dialog must be dismissed.
        assertEquals(listOf("cancel"), taps)
        assertFalse(tip.isShowing)
    }
}
