package com.solrenix.film.video

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.media.api.ThreadApi
import com.registry.ServiceRegistry
import com.solrenix.film.TestApi
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.thread.ThreadVideoAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class ThreadVideoTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = TestApi.start()
        // The episode that thread t1's clip cuts from.
        hostMedia(3_600_000, "http://play-a.film.test/101/1.m3u8")
    }

    @After
    fun stop() = server.stop()

    private fun open(threadId: String) = TestApi.open("thread/video?threadId=$threadId", ThreadVideoActivity::class.java)

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun aThreadPlaysItsFirstClipFromItsStartAndTakesACommentAndAReply() {
        val activity = open("t1")
        val root = activity.window.decorView
        TestApi.await { find(root, VideoView::class.java)?.currentPlayState == VideoView.STATE_PLAYING }
        val player = find(root, VideoView::class.java)!!
        assertTrue(player.currentPosition >= 600_000)

        val page = find(root, ThreadVideoAdapter.ThreadView::class.java)!!
        page.commentButton.performClick()
        activity.commentDialog.input.setText("Great clip")
        activity.commentDialog.sendButton.performClick()
        fun row() = (0 until page.commentList.childCount).map { page.commentList.getChildAt(it) }
            .filterIsInstance<TextView>().firstOrNull { it.text.endsWith("Great clip") }
        TestApi.await { !activity.commentDialog.isShowing && row() != null }
        row()!!.performClick()
        activity.commentDialog.input.setText("Agreed")
        activity.commentDialog.sendButton.performClick()
        TestApi.await { !activity.commentDialog.isShowing }

        val api = ServiceRegistry.get(ThreadApi::class.java)
        val comment = api.getThreadComments("t1", "").execute().body()!!.data.list.first { it.content == "Great clip" }
        assertEquals(listOf("Agreed"), api.getCommentReplyList(comment.id, "").execute().body()!!.data.list.map { it.content })
    }

    @Test
    fun aFailedThreadLoadFinishesTheScreen() {
        val activity = open("t2")
        TestApi.await { activity.isFinishing }
    }
}
