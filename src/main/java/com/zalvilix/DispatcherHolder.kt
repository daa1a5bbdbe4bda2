package com.zalvilix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.api.Request
import com.c.data.XuSimpleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException

/**
 * Runs Retrofit calls off the main thread and hands the reply back on it. Each entry point
 * returns the [Request] at once, so the caller can still set its error and final handlers.
 */
object DispatcherHolder {

    /** Runs [call] in [scope]; the reply goes to [onResult]. */
    @JvmStatic
    fun <T> enqueue(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Unit): Request<T> =
        start(call, scope, onResult)

    /** Runs [call] for as long as [owner] lives; the reply goes to [onResult]. */
    @JvmStatic
    fun <T> enqueueFor(call: Call<T>, owner: LifecycleOwner, onResult: (T) -> Unit): Request<T> =
        start(call, owner.lifecycleScope, onResult)

    @JvmStatic
    fun <T> launch(call: Call<T>, owner: LifecycleOwner, onResult: (T) -> Unit): Request<T> =
        start(call, owner.lifecycleScope, onResult)

    @JvmStatic
    fun <T> launch(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Unit): Request<T> =
        start(call, scope, onResult)

    /**
     * Runs [call] for as long as [owner] lives; the data of a successful reply goes to [onSuccess],
     * and a reply that is not a success (or has no data) goes to the request's onError.
     */
    @JvmStatic
    fun <T> launchRequest(
        call: Call<XuSimpleResult<T>>,
        owner: LifecycleOwner,
        onSuccess: (T) -> Unit,
    ): Request<XuSimpleResult<T>> {
        lateinit var request: Request<XuSimpleResult<T>>
        request = start(call, owner.lifecycleScope) { result ->
            val data = result.data
            if (result.isSuccess && data != null) onSuccess(data)
            else request.onError?.invoke(IllegalStateException(result.msg ?: "code ${result.code}"))
        }
        return request
    }

    private fun <T> start(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Unit): Request<T> {
        val request = Request<T>()
        scope.launch(Dispatchers.Main) {
            var body: T? = null
            var error: Throwable? = null
            try {
                body = withContext(Dispatchers.IO) {
                    val response = call.execute()
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body() ?: throw IllegalStateException("empty reply from ${call.request().url}")
                }
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                error = e
            }
            request.finish(body, error, onResult)
        }
        return request
    }
}
