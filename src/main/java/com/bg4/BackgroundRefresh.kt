package com.bg4

import com.account.UserStore
import com.api.UserApi
import com.registry.ServiceRegistry
import com.services.ConfigApi
import com.zalvilix.DispatcherHolder

/**
 * The background refresh, run each time the API domains are picked (at startup, and when the
 * network comes back): the signed-in user, and the marketing, announcement and play-unit configs
 * that [UiCallbackHandler] keeps.
 */
object BackgroundRefresh {
    @JvmStatic
    fun run() {
        // fetchMe needs a signed-in user, so it is enqueued only when logged in.
        if (UserStore.isLogin()) {
            DispatcherHolder.enqueue(ServiceRegistry.get(UserApi::class.java).fetchMe(), UiCallbackHandler(2))
        }
        // The three configs are enqueued whether or not the user is signed in.
        val config = ServiceRegistry.get(ConfigApi::class.java)
        DispatcherHolder.enqueue(config.getMarketing(), UiCallbackHandler(17))
        DispatcherHolder.enqueue(config.getAnnouncements(), UiCallbackHandler(18))
        DispatcherHolder.enqueue(config.getPlayUnit(), UiCallbackHandler(19))
    }
}
