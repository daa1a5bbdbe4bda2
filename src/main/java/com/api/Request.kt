package com.api

/**
 * One API call in flight. Its parsed reply goes to the success handler it was started with;
 * a failure (no connection, an HTTP error, an unreadable reply) goes to [onError]. The
 * [onFinally] actions run after either, on the main thread.
 */
class Request<T> {
    @JvmField
    var onError: ((Throwable) -> Any?)? = null

    /** The same handler as [onError], under the name the list screens set it by. */
    var onFail: ((Throwable) -> Any?)?
        get() = onError
        set(value) {
            onError = value
        }

    @JvmField
    val onFinally: MutableList<() -> Any?> = ArrayList()

    @Volatile
    var isFinished = false
        private set

    internal fun finish(result: T?, error: Throwable?, onResult: (T) -> Any?) {
        try {
            // A success passes the result on as it is, even when it is null.
            if (error == null) onResult(result as T) else onError?.invoke(error)
        } finally {
            // This is set before onFinally runs, so those actions see the call as finished even
            // when a handler threw.
            isFinished = true
            // The loop runs over a copy, so an action may add another without breaking it. The
            // added action does not run this time.
            onFinally.toList().forEach { it() }
        }
    }
}
