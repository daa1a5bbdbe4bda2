package com.login

import com.account.UserStore
import com.aldaro.UiResultCallback
import com.c.data.Me
import com.debug.DebugLog
import com.game.UserSession
import com.prisator.LazyValueFactory
import com.registry.ServiceRegistry
import com.services.ConfigApi
import com.velvinia.callback.CallbackDispatcher
import com.zalvilix.DispatcherHolder

/**
 * Reactions to account events, by [kind]: 8 sign-in, 9 sign-out, 10 a refreshed user, and
 * 11-16 the app-wide login, logout, favourite, history, follow and comment signals.
 *
 * A sign-in posts the signed-in event, keeps the user config, sets the game account up and
 * fetches the marketing config; a sign-out posts the signed-out event, keeps the visitor's config
 * and clears the game account.
 */
class LoginCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        // Kinds 8 to 16 map to NAMES from index 0; any other kind logs its bare number.
        DebugLog.log("account event ${NAMES.getOrElse(kind - 8) { "$kind" }}: $event")
        // Only 8 and 9 act here; the other kinds are only logged.
        when (kind) {
            8 -> {
                // A sign-in event must be a Me; anything else throws ClassCastException.
                val me = event as Me
                CallbackDispatcher(8).invoke(CallbackDispatcher(4).invoke(me))
                CallbackDispatcher(9).invoke(CallbackDispatcher(2).invoke(me))
                LazyValueFactory(21).invoke()
                DispatcherHolder.enqueue(ServiceRegistry.get(ConfigApi::class.java).getMarketing(), UiResultCallback(24))
            }
            9 -> {
                // A sign-out carries no user, so the stored UserStore.me is used.
                CallbackDispatcher(8).invoke(CallbackDispatcher(4).invoke(UserStore.me))
                CallbackDispatcher(9).invoke(CallbackDispatcher(2).invoke(UserStore.me))
                UserSession.clearGameMe()
            }
        }
        // Always Unit, whatever the kind.
        return Unit
    }

    private companion object {
        val NAMES = listOf("signIn", "signOut", "refresh", "login", "logout", "favorite", "history", "follow", "comment")
    }
}
