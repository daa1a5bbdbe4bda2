package com.solrenix.film.video.ui.thread

import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.aldaro.BackToTopScrollListener
import com.binding.ActivityThreadArticleBinding
import com.c.ui.arch.XuArchActivity
import com.databinding.ArticleTopButtonBinding
import com.delegate.ExtraDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.media.api.ThreadApi
import com.obtalix.ActivityDescriptor
import com.registry.ServiceRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.thread.ThreadVideoActivity.Companion.onComment
import com.velvinia.callback.UiActionDispatcher
import com.velvinia.callback2.ActivityFinishClickListener
import com.zalvilix.DispatcherHolder
import kotlin.reflect.KProperty

/**
 * A thread's article page ("thread/article?threadId="): the thread from the server (title, author
 * and text; a failed load closes the page, as on the clip screen), with a button that goes back to
 * the top once scrolled down. Its comments are in a sheet, where a new comment, or a tap on one to
 * answer it, goes through the comment dialog as on the clip screen; the sheet's close button closes it.
 */
class ThreadArticleActivity : XuArchActivity(R.layout.activity_thread_article) {
    /**
     * "0" when the extra is missing.
     */
    private val threadId: String by ExtraDelegate("0")
    val binding by lazy { ActivityThreadArticleBinding(contentRoot()!!, findViewById<NestedScrollView>(R.id.scroll_view)) }
    val topButton by lazy { ArticleTopButtonBinding.bind(contentRoot()!!) }
    val comments by lazy { ThreadCommentList(this, Color.BLACK) }
    /**
     * The explicit type lets the send callback refer to commentDialog itself.
     */
    val commentDialog: ThreadCommentDialog by lazy { ThreadCommentDialog(this) { threadId, content, commentId, replyId -> onComment(commentDialog, threadId, content, commentId, replyId) } }
    val writeButton by lazy { Button(this).apply { setText(R.string.thread_comment_write) } }
    val closeButton by lazy { Button(this).apply { setText(R.string.thread_close) } }

    /** The comment sheet: its close button, the comments and a button that writes one. */
    val sheet by lazy {
        BottomSheetDialog(this).apply {
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(closeButton)
                // Height 0 with weight 1 gives the scroll view the room left between the two
                // buttons, so the write button stays in view under a long list.
                addView(NestedScrollView(context).apply { addView(comments) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
                addView(writeButton)
            })
        }
    }
    var isDismissible = false

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The top button shows after scrolling half the screen height.
        binding.scrollView.setOnScrollChangeListener(BackToTopScrollListener(resources.displayMetrics.heightPixels / 2, topButton, 2))
        val toTop = UiActionDispatcher(binding, 20)
        topButton.btnTop.setOnClickListener { toTop(it) }
        findViewById<Button>(R.id.btn_comment).setOnClickListener {
            // Comments are read again each time the sheet opens.
            comments.load(threadId)
            sheet.show()
        }
        closeButton.setOnClickListener(ActivityFinishClickListener(this, 10))
        // Empty comment and reply ids mean a new top-level comment.
        writeButton.setOnClickListener { commentDialog.show(threadId, "", "") }
        // A tapped comment is answered as a whole, with no reply id.
        comments.onTap = { comment -> commentDialog.show(threadId, comment.id, "") }
        // the sheet shows the comments again once a comment or reply is sent
        commentDialog.setOnDismissListener { comments.load(threadId) }
    }

    override fun loadData(givePermission: Boolean) {
        // A failed load closes the page.
        DispatcherHolder.request(ServiceRegistry.get(ThreadApi::class.java).getThreadDetail(threadId), this) { thread ->
            findViewById<TextView>(R.id.title).text = thread.title
            findViewById<TextView>(R.id.author).text = thread.userName
            findViewById<TextView>(R.id.content).text = thread.content
        }.onError = { finish() }
    }

    companion object {
        @JvmField
        val descriptors = emptyArray<ActivityDescriptor>()

        @JvmField
        val propertyDelegates = emptyArray<KProperty<*>>()
    }
}
