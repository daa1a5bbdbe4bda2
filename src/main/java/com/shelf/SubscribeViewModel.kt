/*
 * Loads the user's subscriptions through the Retrofit service from ServiceRegistry and splits them
 * into two LiveData lists. It forwards every follow signal into collectData. The follow observer
 * is added at creation and removed in onCleared, so the global bus drops a cleared model.
 */
package com.shelf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.account.UserStore
import com.media.api.SubscribeApi
import com.prisator.GlobalEvents
import com.registry.ServiceRegistry
import com.solrenix.film.video.data.VodCommon
import kotlinx.coroutines.launch

/**
 * The signed-in user's subscriptions: the released titles ([publishList]) and those still to come
 * ([trailerList]). [collectData] changes when a subscription changes (the follow signal).
 */
class SubscribeViewModel : ViewModel() {
    val publishList = MutableLiveData<List<VodCommon>>()
    val trailerList = MutableLiveData<List<VodCommon>>()
    val collectData = MutableLiveData<Any>()
    /**
     * SignalBus calls observers on the signalling thread, so postValue is used to let a signal
     * arrive from any thread.
     */
    private val onChange = Observer<Any> { collectData.postValue(it) }

    init {
        GlobalEvents.followSignal.subscribe(onChange)
    }

    fun refresh() {
        // When signed out, both lists are emptied at once without a request.
        if (!UserStore.isLogin()) {
            trailerList.value = emptyList()
            publishList.value = emptyList()
            return
        }
        // viewModelScope runs on the main dispatcher, which is why value can be set directly
        // below.
        viewModelScope.launch {
            // Any thrown error becomes null. A failed or null answer leaves both lists as they
            // were, while a missing list in a successful answer becomes empty.
            val data = runCatching { ServiceRegistry.get(SubscribeApi::class.java).getSubscriptions() }.getOrNull()
            if (data?.isSuccess == true) {
                trailerList.value = data.data?.trailerList.orEmpty()
                publishList.value = data.data?.publishList.orEmpty()
            }
        }
    }

    override fun onCleared() {
        GlobalEvents.followSignal.unsubscribe(onChange)
    }
}
