package com.listener

import android.content.Intent
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.thread.ThreadVideoAdapter
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity

/**
 * The buttons of a thread's clip pages ([kind] 2: the clip screen): a comment or a reply goes
 * through the screen's comment dialog, and the page shows its comments again once it closes; full
 * screen opens the clip where it is playing.
 */
class ThreadItemListener(private val activity: ThreadVideoActivity, private val kind: Int) {
    fun onComment(view: ThreadVideoAdapter.ThreadView, item: ThreadVideoDetail, commentId: String, replyId: String) {
        val dialog = activity.commentDialog
        // Set before show, so every dismissal reloads. It replaces any earlier listener, so only
        // this page reloads.
        dialog.setOnDismissListener { view.loadComments() }
        dialog.show(item.id, commentId, replyId)
    }

    fun onFullScreen(view: ThreadVideoAdapter.ThreadView, item: ThreadVideoDetail) {
        // With no controller it starts at 0. The Long position is truncated to Int.
        val position = view.controlWrapper?.currentPosition?.toInt() ?: 0
        activity.startActivity(
            Intent(activity, ThreadVideoFullActivity::class.java)
                .putExtra("threadId", item.id)
                .putExtra("channelId", item.channelId)
                .putExtra("siteId", item.siteId)
                .putExtra("videoUrl", item.vPlayUrl())
                .putExtra("videoTitle", item.title)
                .putExtra("videoPosition", position)
                .putExtra("startTime", item.startSecond)
                .putExtra("duration", item.durationSecond)
        )
    }
}
