package com.c.data

/** The user the app acts for, as the server describes it; [token] authenticates the app's calls. */
data class Me(
    val id: String = "",
    val nickname: String = "",
    val token: String = "",
    val isSignedIn: Boolean = false,
    val bindAccount: String = "",
    val bindPhone: String = "",
    val bindEmail: String = "",
    val gender: Gender = Gender.Unknown,
    val isVip: Boolean = false,
    val vip: Vip = Vip(),
    val urls: List<String> = emptyList(),
    /** Teen mode: the content restriction the user switched on in the settings. */
    val teenMode: Boolean = false,
) {
    /**
     * Checks only that a phone is bound: true for any non-empty bindPhone, whatever isSignedIn
     * says.
     */
    val isBindPhone: Boolean get() = bindPhone.isNotEmpty()
}

/** A privilege the user holds (type 1: HD acceleration, from a redeem code) and when it ends. */
data class Vip(val type: Int = 0, val expireAt: Long = 0)
