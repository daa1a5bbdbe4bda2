package com.app

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Route strings posted for the main screen, which selects the tab that a route names. A posted
 * route waits until a main screen takes it ([consume]), so one opened after the post still sees it.
 */
object RouteEvents {
    private val routes = MutableLiveData<String?>()

    @JvmStatic
    val events: LiveData<String?> get() = routes

    @JvmStatic
    fun post(route: String) {
        // Setting value works only on the main thread; postValue delivers later, and several quick
        // posts deliver only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) routes.value = route else routes.postValue(route)
    }

    /** Marks the posted route handled, so a main screen opened later does not take it again. */
    @JvmStatic
    fun consume() {
        // Main thread only, like any LiveData value set.
        routes.value = null
    }
}
