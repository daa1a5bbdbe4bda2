package com.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.c.data.Me
import com.lifecycle.ObservableValue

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

    private val signedIn = ObservableValue(false)

    /** True while a user is signed in; each change is delivered once. */
    @JvmField
    val loginLiveData: LiveData<Boolean> = signedIn.distinctUntilChanged()

    @JvmStatic
    val me: Me get() = currentUser

    @JvmStatic
    val token: String get() = currentUser.token

    @JvmStatic
    fun isLogin(): Boolean = currentUser.isSignedIn && token.isNotEmpty()

    /** Keeps [me] (with its token) as the current user and posts the sign-in state. */
    @JvmStatic
    fun saveUser(me: Me) {
        currentUser = me
        profileHolder.set(me)
        signedIn.set(isLogin())
    }
}
