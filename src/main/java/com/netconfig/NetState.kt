package com.netconfig

/** Startup progress that other parts wait on. */
object NetState {
    /** Set once the signed-in user was loaded (or failed to load) at startup. */
    @JvmField
    @Volatile
    var userLoaded = false

    /** Set once the game account set-up after sign-in has finished. */
    @JvmField
    @Volatile
    var initDone = false
}
