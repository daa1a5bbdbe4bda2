package com.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.media.api.VodApi
import com.registry.ServiceRegistry
import com.selection.SelectionState
import com.solrenix.film.video.data.VodCommon
import com.zalvilix.DispatcherHolder

/** The watch history screen's list and its manage mode: the list shown, deletes, select-all. */
class HistoryViewModel : ViewModel() {
    val listChanged = MutableLiveData<List<VodCommon>>()
    val deleteEvent = MutableLiveData<Set<String>>()
    /**
     * Starts false. Only selectAll changes it.
     */
    val allSelected = MutableLiveData(false)
    @JvmField
    var loading = false

    fun setHistory(list: List<VodCommon>) {
        listChanged.value = list
    }

    /** Selects every title shown in [selection], or none. */
    fun selectAll(selection: SelectionState, all: Boolean) {
        // Takes the ids of the list shown now. With no list, nothing is selected.
        selection.setAll(if (all) listChanged.value.orEmpty().map { it.stringId } else emptyList())
        allSelected.value = all
    }

    /** Removes the titles [ids] from the history; [deleteEvent] tells when it is done. */
    fun delete(ids: Set<String>) {
        // Sends the ids joined by commas, so {"a", "b"} becomes "a,b".
        val call = ServiceRegistry.get(VodApi::class.java).removeVodHistories(ids.joinToString(","))
        // deleteEvent gets a copy of the ids, and only when the call succeeds. A failure leaves
        // everything unchanged.
        DispatcherHolder.enqueue(call, viewModelScope) { if (it.isSuccess) deleteEvent.value = ids.toSet() }
    }
}
