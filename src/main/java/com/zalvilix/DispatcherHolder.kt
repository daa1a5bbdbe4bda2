package com.zalvilix

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.api.Request
import com.c.data.XuSimpleResult
import com.mode.DispatchMode
import com.scope.AppScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException
import kotlin.random.Random

/**
 * Runs Retrofit calls off the main thread and hands the reply back on it. Each entry point
 * returns the [Request] at once, so the caller can still set its error and final handlers.
 */
object DispatcherHolder {
    /**
     * Read when each call moves off the main thread, so a change affects only calls that reach
     * that point later.
     */
    private var io: CoroutineDispatcher = Dispatchers.IO

    /** Runs the calls on [mode]'s dispatcher, at most [parallelism] at a time. */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun setDispatcher(mode: DispatchMode, parallelism: Int) {
        // parallelism must be at least 1, or limitedParallelism throws; with 4, at most four calls
        // run at once and the rest wait.
        io = Dispatchers.IO.limitedParallelism(parallelism)
    }

    /** Runs [call] in the app's scope; the reply goes to [onResult]. */
    @JvmStatic
    fun <T> enqueue(call: Call<T>, onResult: (T) -> Any?): Request<T> = start(call, AppScope.DEFAULT, onResult)

    /** [length] random letters and digits. */
    @JvmStatic
    fun randomString(random: Random, length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        // Each character is one of 62; a length of 0 gives "".
        return String(CharArray(length) { chars[random.nextInt(chars.length)] })
    }

    /** The app's version name ("" when the package can't be read). */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        // versionName can be null, which also gives "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** Runs [call] in [scope]; the reply goes to [onResult]. */
    @JvmStatic
    fun <T> enqueue(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Any?): Request<T> =
        start(call, scope, onResult)

    /** Runs [call] for as long as [owner] lives; the reply goes to [onResult]. */
    @JvmStatic
    fun <T> enqueueFor(call: Call<T>, owner: LifecycleOwner, onResult: (T) -> Any?): Request<T> =
        start(call, owner.lifecycleScope, onResult)

    @JvmStatic
    fun <T> launch(call: Call<T>, owner: LifecycleOwner, onResult: (T) -> Any?): Request<T> =
        start(call, owner.lifecycleScope, onResult)

    @JvmStatic
    fun <T> launch(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Any?): Request<T> =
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
        // The callback runs only after call.execute returns on io, and by then start has returned
        // and request is set.
        lateinit var request: Request<XuSimpleResult<T>>
        request = start(call, owner.lifecycleScope) { result ->
            val data = result.data
            // A success with null data also counts as a failure; with no msg, the error reads like
            // "code 500".
            if (result.isSuccess && data != null) onSuccess(data)
            else request.onError?.invoke(IllegalStateException(result.msg ?: "code ${result.code}"))
        }
        // onError is read only when the reply arrives, so it can be set after this returns.
        return request
    }

    /**
     * Runs [call] for as long as [owner] lives; the data of a successful reply (which may be empty
     * for a reply that carries none) goes to [onSuccess], any other reply to the request's onError.
     */
    @JvmStatic
    fun <T, R : XuSimpleResult<T>> request(call: Call<R>, owner: LifecycleOwner, onSuccess: (T) -> Unit): Request<R> {
        lateinit var request: Request<R>
        request = start(call, owner.lifecycleScope) { result ->
            @Suppress("UNCHECKED_CAST")
            if (result.isSuccess) onSuccess(result.data as T)
            else request.onError?.invoke(IllegalStateException(result.msg ?: "code ${result.code}"))
        }
        return request
    }

    /** Writes [message] to the debug log. */
    @JvmStatic
    fun log(message: String) {
        android.util.Log.d("DispatcherHolder", message)
    }

    /**
     * Launched on the main thread; only the blocking execute runs on io, and the handlers run back
     * on main.
     */
    private fun <T> start(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Any?): Request<T> {
        val request = Request<T>()
        scope.launch(Dispatchers.Main) {
            var body: T? = null
            var error: Throwable? = null
            try {
                body = withContext(io) {
                    val response = call.execute()
                    // A non-2xx reply becomes an HttpException, and a reply with a null body an
                    // IllegalStateException that names the URL.
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body() ?: throw IllegalStateException("empty reply from ${call.request().url}")
                }
            } catch (e: Throwable) {
                // Cancellation, such as the owner being destroyed, is rethrown, so finish never
                // runs and no handler is called.
                if (e is kotlinx.coroutines.CancellationException) throw e
                error = e
            }
            request.finish(body, error, onResult)
        }
        return request
    }
}
