package com.coroutine

import androidx.lifecycle.LifecycleOwner
import com.api.Request
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodTopicHome

/**
 * A list request: the items of a successful page go to each of the request's successCallbacks,
 * a failure (or a reply that is not a success) to the failure handler it was started with, and
 * [ListRequest.onComplete] runs after either.
 */
object DispatcherHolder {
    class ListRequest<T>(@JvmField val request: Request<*>) {
        @JvmField
        val successCallbacks: MutableList<(List<T>) -> Unit> = ArrayList()

        var onComplete: (() -> Unit)? = null
    }

    /** The items of a topic page ([VodTopicHome.items]), as its list screens show them. */
    @JvmStatic
    fun launchRequest(
        call: retrofit2.Call<XuSimpleResult<VodTopicHome>>,
        owner: LifecycleOwner,
        onFailure: (Throwable) -> Unit,
    ): ListRequest<com.solrenix.film.video.data.VodBlock> {
        // The result lambda reads list, so list must be set before a result arrives. It is set
        // right after launch returns.
        lateinit var list: ListRequest<com.solrenix.film.video.data.VodBlock>
        val request = com.zalvilix.DispatcherHolder.launch(call, owner) { result ->
            val data = result.data
            if (result.isSuccess && data != null) {
                // The callbacks are copied first, so a callback may add or remove callbacks while
                // they run.
                list.successCallbacks.toList().forEach { it(data.items) }
            } else {
                // A success without data also counts as a failure. With no message, the text falls
                // back to the code, for example "code 500".
                onFailure(IllegalStateException(result.msg ?: "code ${result.code}"))
            }
        }
        list = ListRequest(request)
        request.onError = { onFailure(it) }
        // onComplete is read only when the call ends, so it may be set after launchRequest
        // returns.
        request.onFinally.add { list.onComplete?.invoke() }
        return list
    }
}
