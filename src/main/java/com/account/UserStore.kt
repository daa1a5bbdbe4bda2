package com.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.c.data.AppInfo
import com.c.data.Me
import com.c.data.UserConfig
import com.c.data.UserSettings
import com.events.EventSubject
import com.lifecycle.ObservableValue
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The account store: the signed-in user (a visitor [Me] when nobody is signed in) and the token
 * that the app's calls send in the "token" header. [profileHolder] and [loginLiveData] are what
 * screens observe.
 */
object UserStore {
    @JvmField
    var currentUser = Me()

    @JvmField
    val profileHolder = ObservableValue(currentUser)

    /**
     * Only the store changes this, in [saveUser]; outside code observes it through
     * [loginLiveData].
     */
    private val signedIn = ObservableValue(false)

    /** True while a user is signed in; each change is delivered once. */
    @JvmField
    val loginLiveData: LiveData<Boolean> = signedIn.distinctUntilChanged()

    @JvmStatic
    val me: Me get() = currentUser

    @JvmStatic
    val token: String get() = currentUser.token

    /**
     * A signed-in user whose token is empty still counts as signed out.
     */
    @JvmStatic
    fun isLogin(): Boolean = currentUser.isSignedIn && token.isNotEmpty()

    /** The user's own settings. */
    @JvmField
    var settings = UserSettings()

    /** The app as the server knows it (its id and channel). */
    @JvmField
    var appInfo = AppInfo()

    /** The account events: a sign-in, a sign-out, a refreshed signed-in user, and each change of the sign-in state. */
    @JvmField
    val loginEvents = EventSubject<Me>()

    @JvmField
    val logoutEvents = EventSubject<Me>()

    @JvmField
    val refreshEvents = EventSubject<Me>()

    @JvmField
    val userChangeEvents = EventSubject<Boolean>()

    /** The user's config: the token that the game session falls back to. */
    @JvmStatic
    fun getUserConfig() = UserConfig(me.id, token)

    /** The user's config value (the token), read through its delegate by the config file writer. */
    @JvmField
    val configDelegate = ReadOnlyProperty<Any?, String> { _, _ -> token }

    /** The store's delegated properties: the user, the config value. */
    @JvmField
    val PROPERTIES: Array<KProperty<*>> = arrayOf(UserStore::me, UserStore::token)

    /** Keeps [me], refreshed from the server, as the current user. */
    @JvmStatic
    fun setUser(me: Me) = saveUser(me)

    /** Keeps [me] (with its token) as the current user and posts the sign-in state. */
    @JvmStatic
    fun saveUser(me: Me) {
        // The old state and the old user are kept before the swap. This lets the events below tell
        // a sign-in from a sign-out, and lets a sign-out carry the user who left.
        val wasSignedIn = isLogin()
        val previous = currentUser
        currentUser = me
        profileHolder.set(me)
        // This is set after [profileHolder], so observers of the sign-in state already see the new
        // user.
        signedIn.set(isLogin())
        // Exactly one of these fires at most. Replacing one signed-out user with another fires
        // none.
        when {
            !wasSignedIn && isLogin() -> loginEvents.emit(me)
            wasSignedIn && !isLogin() -> logoutEvents.emit(previous)
            isLogin() -> refreshEvents.emit(me)
        }
        // This fires only when the state flips. A refresh of a signed-in user does not fire it.
        if (wasSignedIn != isLogin()) userChangeEvents.emit(isLogin())
    }
}
