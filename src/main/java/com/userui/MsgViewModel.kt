package com.userui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.messages.MsgUnread

/** The message screen's state: the unread counts per type. */
class MsgViewModel : ViewModel() {
    /**
     * Set by the screen and observed by every tab to reload its list.
     */
    val unreadState = MutableLiveData<MsgUnread>()
}
