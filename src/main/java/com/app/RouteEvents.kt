package com.app

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Route strings posted for the main screen, which selects the tab that a route names. */
object RouteEvents {
    private val routes = MutableLiveData<String>()

    @JvmStatic
    val events: LiveData<String> get() = routes

    @JvmStatic
    fun post(route: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) routes.value = route else routes.postValue(route)
    }
}
