package com.errors

import android.app.Activity
import android.app.AlertDialog
import android.widget.ProgressBar
import com.api.Request
import com.c.data.XuSimpleResult
import retrofit2.HttpException
import java.io.IOException

/** Turns a failed call into the text a screen shows, and shows a loading dialog while a call runs. */
object ErrorMessages {

    /** The text for a failure, or null when there is nothing to tell the user. */
    @JvmStatic
    fun messageOf(error: Throwable): String? = when (error) {
        is HttpException -> "服务器错误 (${error.code()})"
        is IOException -> "网络连接失败，请检查网络"
        else -> error.message
    }

    /**
     * This is the same as messageOf.
     */
    @JvmStatic
    fun messageFor(error: Throwable): String? = messageOf(error)

    /** The server's message of a reply that was not a success. */
    @JvmStatic
    fun messageOf(result: XuSimpleResult<*>): String? = result.msg

    /** Shows a loading dialog with [text] on [activity] until [request] finishes. */
    @JvmStatic
    fun withLoading(request: Request<*>, activity: Activity, text: String) {
        // A dialog shown here closes only from onFinally, so none is shown for a request already
        // finished or an activity that is finishing.
        if (request.isFinished || activity.isFinishing) return
        // The dialog is not cancelable, so back can't close it; only the request's end does.
        val dialog = AlertDialog.Builder(activity)
            .setMessage(text)
            .setView(ProgressBar(activity))
            .setCancelable(false)
            .show()
        // Checking isShowing keeps a dialog that is already gone from being dismissed again.
        request.onFinally.add { if (dialog.isShowing) dialog.dismiss() }
    }

    /**
     * This is the same as withLoading.
     */
    @JvmStatic
    fun bindLoading(request: Request<*>, activity: Activity, text: String) = withLoading(request, activity, text)

    /** Shows a loading dialog with [text] on [activity] until the list request finishes. */
    @JvmStatic
    fun showLoading(request: com.coroutine.DispatcherHolder.ListRequest<*>, activity: Activity, text: String) =
        withLoading(request.request, activity, text)
}
