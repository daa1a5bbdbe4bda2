package com.solrenix.film.video.ui.thread

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.game.ServiceProvider
import com.media.api.ThreadApi
import com.registry.ServiceRegistry
import com.solrenix.film.video.data.ThreadCommentItem
import com.zalvilix.DispatcherHolder

/**
 * A thread's comments with their first replies (the clip pages and the article's comment sheet
 * show them): a tap on a comment hands it to [onTap], to answer it.
 */
class ThreadCommentList(context: Context, private val textColor: Int) : LinearLayout(context) {
    var onTap: (ThreadCommentItem) -> Unit = {}
    private var threadId = ""

    init {
        orientation = VERTICAL
    }

    /** Reads [threadId]'s first page of comments from the server and shows them, unless another thread is shown by then. */
    fun load(threadId: String) {
        // Set before the request, so a late result for an earlier thread is dropped.
        this.threadId = threadId
        // A failed request leaves the rows already shown.
        DispatcherHolder.enqueue(ServiceRegistry.get(ThreadApi::class.java).getThreadComments(threadId, "")) { result ->
            if (result.isSuccess && threadId == this.threadId) show(result.data?.list.orEmpty())
        }
    }

    private fun show(comments: List<ThreadCommentItem>) {
        // Earlier rows go first; an empty result leaves the list blank.
        removeAllViews()
        for (comment in comments) {
            addView(TextView(context).apply {
                text = "${comment.userName}: ${comment.content}"
                setTextColor(textColor)
                setOnClickListener { onTap(comment) }
            })
            // the comment's replies, one ThreadCommentReply row each
            val replies = ServiceProvider(7).invoke() as MultiTypeAdapter
            replies.noMoreView(false)
            replies.setItems(comment.replies)
            // Each comment gets its own RecyclerView of replies under its row.
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = replies
            })
        }
    }
}
