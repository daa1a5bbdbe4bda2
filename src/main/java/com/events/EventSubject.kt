package com.events

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A stream of app events that observers subscribe to for the life of the app. */
class EventSubject<T> : MutableLiveData<T>() {
    fun subscribe(observer: Observer<in T>) {
        // observeForever ties to no lifecycle, so the observer stays until it is removed.
        observeForever(observer)
    }

    /** Posts [value] to the subscribers (on the main thread). */
    fun emit(value: T) {
        // On the main thread, setValue delivers at once. Elsewhere, postValue delivers later and
        // keeps only the latest of quick posts.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
