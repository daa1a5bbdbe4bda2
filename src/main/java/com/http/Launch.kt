package com.http

import androidx.lifecycle.LifecycleOwner
import com.api.Request
import com.c.data.XuSimpleResult
import com.zalvilix.DispatcherHolder
import retrofit2.Call

/**
 * Runs the call for as long as [owner] lives; the data of a successful reply goes to [onResult], a
 * refusal to the request's error handler like a failed call.
 */
fun <T> Call<XuSimpleResult<T>>.launch(owner: LifecycleOwner, onResult: (T) -> Unit): Request<XuSimpleResult<T>> {
    // lateinit lets the reply callback reach its own request. The callback must not run before
    // launch returns.
    lateinit var request: Request<XuSimpleResult<T>>
    request = DispatcherHolder.launch(this, owner) {
        // A refusal turns into an IllegalStateException carrying the server's message. With no
        // error handler it is dropped.
        if (it.isSuccess) onResult(it.data) else request.onError?.invoke(IllegalStateException(it.msg))
    }
    return request
}
