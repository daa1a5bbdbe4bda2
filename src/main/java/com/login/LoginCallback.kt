package com.login

import com.debug.DebugLog

/**
 * Reactions to account events, by [kind]: 8 sign-in, 9 sign-out, 10 a refreshed user, and
 * 11-16 the app-wide login, logout, favourite, history, follow and comment signals.
 */
class LoginCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        DebugLog.log("account event ${NAMES.getOrElse(kind - 8) { "$kind" }}: $event")
        return Unit
    }

    private companion object {
        val NAMES = listOf("signIn", "signOut", "refresh", "login", "logout", "favorite", "history", "follow", "comment")
    }
}
