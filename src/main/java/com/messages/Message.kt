package com.messages

/** One message; [type] 1 is a system message, 2 an interactive one (a reply, a like). */
data class Message(
    val id: Long = 0,
    val type: Int = 1,
    val title: String = "",
    val content: String = "",
    val time: Long = 0,
    val read: Boolean = false,
)

/** The unread counts per message type. */
data class MsgUnread(val system: Int = 0, val interactive: Int = 0)
