package com.solrenix.film.video

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.c.data.VodDownloadItem
import com.castdevice.TvDevice
import com.download.DownloadHelper
import com.gardelia.CastHelper
import com.helpers.ActivityUtils
import com.lorrarex.detail.PlayerDetailPage
import com.navigation.ActivityNavigator
import com.solrenix.film.TestApi
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.ui.cast.VodCastActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class CastAndOfflineTest {
    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = TestApi.start()
    }

    @After
    fun stop() = server.stop()

    private fun <T : Activity> open(route: String, type: Class<T>): T {
        val uri = Uri.parse(route)
        ActivityNavigator.navigate(app, uri, null, null, uri)
        return next(type)
    }

    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(root: View): List<TextView> =
        if (root is TextView) listOf(root) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theCastScreenSendsTheEpisodeToTheDeviceAndCloses() {
        val url = "http://play-a.film.test/201/1.m3u8"
        val cast = open("vod/cast?url=${Uri.encode(url)}&title=Salt%20Road", VodCastActivity::class.java)
        val device = TvDevice.discover().first()
        rows(cast.viewBinding.castContainer).first { it.text == device.name }.performClick()
        assertEquals(url, device.mediaUrl)
        assertEquals(TvDevice.STATE_PLAYING, device.state)
        rows(cast.viewBinding.castContainer).first { it.text == cast.getString(R.string.cast_close) }.performClick()
        assertEquals(TvDevice.STATE_IDLE, device.state)
        assertTrue(cast.isFinishing)
    }

    @Test
    fun tvLinkUpExplainsItselfOnlyTheFirstTime() {
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("tvGuideTime")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val helper = CastHelper(host)
        val page = PlayerDetailPage(host.window.decorView)
        helper.show(page, "http://play-a.film.test/201/2.m3u8", "Salt Road")
        helper.selectDialog!!.findViewById<View>(R.id.view_diandian)!!.performClick()
        val tip = helper.tipDialog!!
        assertTrue(tip.isShowing)
        tip.findViewById<View>(R.id.view_ok)!!.performClick()
        assertEquals("vod/cast", ActivityNavigator.routePath(shadowOf(app).nextStartedActivity.data!!))

        helper.show(page, "http://play-a.film.test/201/2.m3u8", "Salt Road")
        helper.selectDialog!!.findViewById<View>(R.id.view_diandian)!!.performClick()
        assertTrue(helper.tipDialog === tip)
        assertEquals("vod/cast", ActivityNavigator.routePath(shadowOf(app).nextStartedActivity.data!!))
    }
}
