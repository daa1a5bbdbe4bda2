package com.message

import android.net.Uri
import com.navigation.ActivityNavigator
import com.prisator.AppContext

/** Takes the app's messages: a message is a link, which it opens. */
class MessageCenter {
    fun handle(value: String) {
        // With no activity in front, the application context is used, so a screen it starts gets a
        // new task.
        val context = AppContext.getCurrentActivity() ?: AppContext.getApplication()
        val uri = Uri.parse(value)
        ActivityNavigator.navigate(context, uri, null, null, uri)
    }

    companion object {
        @JvmStatic
        val instance = MessageCenter()
    }
}
