/*
 * Holds the reply sheet's root and three child views, which bind finds by id and passes to the
 * private constructor. Java callers read editReply, txtCount and btnSend as fields, and btnSend
 * may be any kind of view.
 */
package com.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.hkanC300000V260206.T210233.R

/** The reply sheet's views: the input, its counter and the send button. */
class DialogReplyBinding private constructor(
    private val root: View,
    @JvmField val editReply: EditText,
    @JvmField val txtCount: TextView,
    @JvmField val btnSend: View,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = DialogReplyBinding(
            view,
            view.findViewById(R.id.edit_reply),
            view.findViewById(R.id.txt_count),
            view.findViewById(R.id.btn_send),
        )
    }
}
