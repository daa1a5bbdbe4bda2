/*
 * Robolectric tests for the thread screens: the video thread player, a failing thread load, the
 * thread tab's article list, the article page with its comment sheet, and its back-to-top button.
 * Before each test, a test server starts and an hour-long (3 600 000 ms) episode at
 * play-a.film.test/101/1.m3u8 is registered, which thread t1's clip cuts from. Tests find views
 * with a depth-first find helper. commentAndReply drives the write, send and reply taps through a
 * comment dialog, then confirms the result by reading ThreadApi. Asynchronous results are awaited
 * by polling with TestApi.await.
 */
package com.solrenix.film.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.media.api.ThreadApi
import com.registry.ServiceRegistry
import com.solrenix.film.TestApi
import com.solrenix.film.server.ApiServer
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.solrenix.film.video.ui.thread.ThreadCommentDialog
import com.solrenix.film.video.ui.thread.ThreadCommentList
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.thread.ThreadVideoAdapter
import org.junit.After
import com.thread.ThreadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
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

    /**
     * Opens the thread route through TestApi and types the result as ThreadVideoActivity.
     */
    private fun open(threadId: String) = TestApi.open("thread/video?threadId=$threadId", ThreadVideoActivity::class.java)

    /**
     * Pre-order depth-first search: the root is tested first, then each child subtree in index
     * order. It returns the first hit in that order, not the shallowest one, or null if no view
     * has the type.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun aThreadPlaysItsFirstClipFromItsStartAndTakesACommentAndAReply() {
        val activity = open("t1")
        val root = activity.window.decorView
        // The player may not be in the tree until the thread loads, so the lookup is repeated
        // inside the wait.
        TestApi.await { find(root, VideoView::class.java)?.currentPlayState == VideoView.STATE_PLAYING }
        val player = find(root, VideoView::class.java)!!
        // At least 600 000 ms (ten minutes) into the hour-long episode shows that playback began
        // at the clip's offset, not at zero.
        assertTrue(player.currentPosition >= 600_000)

        val page = find(root, ThreadVideoAdapter.ThreadView::class.java)!!
        commentAndReply("t1", page.commentButton, activity.commentDialog, page.commentList, "Great clip")
    }

    /**
     * Writes [text] through [dialog] (opened by [write]), answers it from its row in [list], and
     * checks that the server has the comment and the reply.
     */
    private fun commentAndReply(threadId: String, write: View, dialog: ThreadCommentDialog, list: ThreadCommentList, text: String) {
        // A function, not a value, so each call rereads the list. Only direct TextView children
        // are checked, and a row matches if its text ends with the comment text.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text.endsWith(text) }
        write.performClick()
        dialog.input.setText(text)
        dialog.sendButton.performClick()
        // Waits both for the dialog to close after sending and for the new comment's row to
        // appear, since the next step taps that row.
        TestApi.await { !dialog.isShowing && row() != null }
        // Tapping the comment's row reopens the same dialog, this time to reply to that comment.
        row()!!.performClick()
        dialog.input.setText("Agreed")
        dialog.sendButton.performClick()
        TestApi.await { !dialog.isShowing }

        val api = ServiceRegistry.get(ThreadApi::class.java)
        // Looks up the posted comment by its text on the server; first throws if no comment has
        // that content.
        val comment = api.getThreadComments(threadId, "").execute().body()!!.data.list.first { it.content == text }
        // Exactly one reply, "Agreed", must be stored under that comment.
        assertEquals(listOf("Agreed"), api.getCommentReplyList(comment.id, "").execute().body()!!.data.list.map { it.content })
    }

    @Test
    fun aFailedThreadLoadFinishesTheScreen() {
        val activity = open("t2")
        // Passes once the activity has called finish after the load of t2 fails on this screen.
        TestApi.await { activity.isFinishing }
    }

    /**
     * Opens thread t2 on the article screen, shared by the tests below.
     */
    private fun article() = TestApi.open("thread/article?threadId=t2", ThreadArticleActivity::class.java)

    private fun text(activity: ThreadArticleActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theThreadTabsArticleOpensItsPageWithTheServersText() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.select("thread")
        // single() also asserts that exactly one ThreadFragment is attached to the main screen.
        val list = main.supportFragmentManager.fragments.filterIsInstance<ThreadFragment>().single().requireView()
        // If the fragment's root view is a ViewGroup, find returns the root itself; every child is
        // then cast to TextView, so a non-TextView row would throw. The row is picked by its title
        // prefix.
        fun row() = find(list, ViewGroup::class.java)!!.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) as TextView } }
            .firstOrNull { it.text.startsWith("Why the kitchen works") }
        TestApi.await { row() != null }
        row()!!.performClick()

        // Takes the article activity started by the row tap.
        val page = TestApi.started(ThreadArticleActivity::class.java)
        // The article's content arrives asynchronously, so its text is awaited before comparing.
        TestApi.await { text(page, R.id.content).isNotEmpty() }
        val thread = ServiceRegistry.get(ThreadApi::class.java).getThreadDetail("t2").execute().body()!!.data
        // Title, author and content views must match the server's detail for t2 field by field.
        assertEquals(listOf(thread.title, thread.userName, thread.content), listOf(R.id.title, R.id.author, R.id.content).map { text(page, it) })
    }

    @Test
    fun aCommentAndAReplyPostedInTheArticlesSheetReachTheServerAndItsCloseButtonClosesIt() {
        val page = article()
        page.findViewById<View>(R.id.btn_comment).performClick()
        // The sheet's list loads after the sheet opens, so the wait requires both showing and at
        // least one row.
        TestApi.await { page.sheet.isShowing && page.comments.childCount > 0 }
        commentAndReply("t2", page.writeButton, page.commentDialog, page.comments, "Well put")

        page.closeButton.performClick()
        // Checked with no wait, so the close button must dismiss the sheet synchronously.
        assertFalse(page.sheet.isShowing)
        assertTrue(page.isDismissible)
    }

    @Test
    fun theArticlesBackToTopButtonShowsOnceScrolledAndScrollsBack() {
        val page = article()
        TestApi.await { text(page, R.id.content).isNotEmpty() }
        val scroll = page.binding.scrollView
        val button = page.topButton.btnTop
        assertEquals(View.GONE, button.visibility)
        // scrollTo sits inside the wait because the content may not be laid out yet, which would
        // leave nothing to scroll. A target past the end is clamped, so the child's full height
        // simply means the bottom.
        TestApi.await {
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            scroll.scrollY > 0
        }
        // Shown once scrollY is above zero.
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        // the smooth scroll moves as frames are drawn
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Each round advances the main looper by 16 ms, about one 60 Hz frame, and draws the
        // window into a 1×1 bitmap. The draw pass runs the scroll view's scroll computation, and
        // the loop ends back at the top.
        TestApi.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            page.window.decorView.draw(frame)
            scroll.scrollY == 0
        }
        // The button hides again once the page is back at scroll position 0.
        assertEquals(View.GONE, button.visibility)
    }
}
