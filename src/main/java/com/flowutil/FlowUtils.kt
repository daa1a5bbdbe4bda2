package com.flowutil

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.debug.DebugLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object FlowUtils {
    /** Collects [flow] for as long as [owner] lives; each value goes to [onEach], a failure is logged. */
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, onEach: (T) -> Unit) {
        // The job ends when owner's lifecycle scope is cancelled at destroy.
        owner.lifecycleScope.launch {
            // catch sits upstream of collect, so it catches the flow's failures but not one thrown
            // by onEach.
            flow.catch { DebugLog.e("flow failed: $it") }.collect { onEach(it) }
        }
    }
}
