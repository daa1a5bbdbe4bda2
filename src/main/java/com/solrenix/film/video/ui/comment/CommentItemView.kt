package com.solrenix.film.video.ui.comment

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.b.rv.itemtype.ViewHolder
import com.common.ItemView
import com.common.itemViewBind
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.data.VodCommentReply

/** A comment with its replies (articles, films, threads and short videos share it). */
class CommentItemView(context: Context) : LinearLayout(context) {
    /** Fills a reply row: the row's [CommentReplySubView] shows the reply. */
    class ReplyBinder : (ViewHolder, Any?) -> Unit {
        /**
         * Hands the row to itemViewBind, which binds the row's item view.
         */
        override fun invoke(holder: ViewHolder, item: Any?) = itemViewBind(holder, item)
    }

    companion object {
        @JvmField
        var viewFlag = 0
    }
}

/** A reply row: "name: text". */
class CommentReplySubView(context: Context) : AppCompatTextView(context), ItemView {
    override fun bind(item: Any?) {
        // The four reply types share no common type here, so each needs its own branch; a reply
        // type without one shows an empty row.
        text = when (item) {
            is ArticleCommentReply -> "${item.userName}: ${item.content}"
            is VodCommentReply -> "${item.userName}: ${item.content}"
            is VideoCommentReply -> "${item.userName}: ${item.content}"
            is ThreadCommentReply -> "${item.userName}: ${item.content}"
            else -> ""
        }
    }
}
