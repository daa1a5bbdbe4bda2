package com.solrenix.film.video.ui.thread

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The comment box of a thread: [show] it for the thread ([commentId] set: to answer that comment,
 * and [replyId]: that reply); send hands (threadId, text, commentId, replyId) to [onSend].
 */
class ThreadCommentDialog(
    context: Context,
    private val onSend: (String, String, String, String) -> Unit,
) : Dialog(context) {
    val input = EditText(context)
    val sendButton = Button(context).apply { text = "\u2191" }
    private var threadId = ""
    private var commentId = ""
    private var replyId = ""

    init {
        setContentView(LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(sendButton)
        })
        sendButton.setOnClickListener {
            // Blank or all-space text sends nothing and leaves the dialog open.
            val text = input.text.toString().trim()
            // The dialog is not closed here; onSend decides.
            if (text.isNotEmpty()) onSend(threadId, text, commentId, replyId)
        }
    }

    /**
     * Each show resets the ids and clears the input, so an earlier draft or target never carries
     * over.
     */
    fun show(threadId: String, commentId: String, replyId: String) {
        this.threadId = threadId
        this.commentId = commentId
        this.replyId = replyId
        input.setText("")
        show()
    }
}
