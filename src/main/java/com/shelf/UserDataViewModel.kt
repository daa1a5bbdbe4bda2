package com.shelf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.media.api.VodApi
import com.registry.ServiceRegistry
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.zalvilix.DispatcherHolder

/** The signed-in user's shelf data: the watch history and the blocks recommended beside it. */
class UserDataViewModel : ViewModel() {
    class ListData<T> : MutableLiveData<List<T>>() {
        fun emit(data: List<T>) {
            // Sets value directly, so emit must run on the main thread.
            value = data
        }
    }

    val history = ListData<VodCommon>()
    val adsPositionLiveData = MutableLiveData<VodPageBlocks>()

    /** Loads the blocks of the place [position]. */
    fun loadAds(position: String) {
        // The two other arguments are sent as empty strings.
        val call = ServiceRegistry.get(VodApi::class.java).getBlockStreamViews(position, "", "")
        // Only a successful result is posted; after a failure the last blocks stay.
        DispatcherHolder.enqueue(call, viewModelScope) { if (it.isSuccess) adsPositionLiveData.value = it.data }
    }
}
