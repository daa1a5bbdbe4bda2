/*
 * Builds one full-size page per thread clip: a FrameLayout with an empty player container under
 * the ThreadView overlay. Binding passes the clip and the adapter's itemListener to the overlay,
 * which loads the comments and forwards comment, reply and full-screen taps to that listener along
 * with itself and the clip. Each page's root view carries its holder as a tag, so code that has
 * only the view can reach the holder.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.listener.ThreadItemListener
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.component.ComponentView

/** A thread's clip pages: each has a place for the shared player and the clip's [ThreadView]. */
class ThreadVideoAdapter(private val items: List<ThreadVideoDetail>) : RecyclerView.Adapter<ThreadVideoAdapter.ViewHolder>() {
    /**
     * Read at bind time, so a change reaches only pages bound after it.
     */
    var itemListener: ThreadItemListener? = null

    class ViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {
        /**
         * -1 until the holder is bound; after that, the adapter position it last showed.
         */
        var itemPosition = -1
        val playerContainer = FrameLayout(view.context)
        val threadView = ThreadView(view.context)

        init {
            // Added first, so the player container sits under the overlay.
            view.addView(playerContainer, FrameLayout.LayoutParams(MATCH, MATCH))
            view.addView(threadView, FrameLayout.LayoutParams(MATCH, MATCH))
        }
    }

    /**
     * The clip's own overlay: an ad mark on ad pages, the comment and full-screen buttons, and the
     * thread's comments with their replies (a tap on a comment answers it).
     */
    class ThreadView(context: Context) : ComponentView(context) {
        val adMark = text("AD", Gravity.TOP or Gravity.END)
        val commentButton = text("\uD83D\uDCAC", Gravity.BOTTOM or Gravity.END)
        val fullScreenButton = text("\u26F6", Gravity.BOTTOM or Gravity.START)
        val commentList = ThreadCommentList(context, Color.WHITE).apply {
            // A tap before bind, or with no listener set, does nothing; otherwise the tapped
            // comment's id is the one being answered.
            onTap = { comment -> item?.let { listener?.onComment(this@ThreadView, it, comment.id, "") } }
        }
        var item: ThreadVideoDetail? = null
            private set
        var listener: ThreadItemListener? = null

        init {
            adMark.visibility = GONE
            addView(commentList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
            commentButton.setOnClickListener { item?.let { listener?.onComment(this, it, "", "") } }
            fullScreenButton.setOnClickListener { item?.let { listener?.onFullScreen(this, it) } }
        }

        fun setIsAdType(isAd: Boolean) {
            adMark.visibility = if (isAd) VISIBLE else GONE
        }

        fun bind(item: ThreadVideoDetail, listener: ThreadItemListener?) {
            this.item = item
            this.listener = listener
            setIsAdType(item.isAd)
            // Every bind reloads the comments, so a recycled page fetches them again;
            // ThreadCommentList drops results for a thread it no longer shows.
            loadComments()
        }

        /** Reads the thread's first page of comments from the server and shows them. */
        fun loadComments() {
            commentList.load(item?.id ?: return)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
    }).also { it.itemView.tag = it }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemPosition = position
        holder.threadView.bind(items[position], itemListener)
    }

    override fun getItemCount() = items.size

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
