package com.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A value that screens observe; set from any thread, delivered on the main thread. */
class ObservableValue<T : Any>(initial: T) : MutableLiveData<T>(initial) {
    /**
     * Never null: T is non-null and an initial value is always given.
     */
    override fun getValue(): T = super.getValue()!!

    fun set(value: T) {
        // Off the main thread the value arrives later. Until then getValue shows the old one, and
        // only the last of several posts is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
