/*
 * Runs one of many small UI, receiver, playback and activity tasks from a single Runnable,
 * choosing the action by kind and casting target to the type that action needs. Kind 10 loads an
 * emoji font. It fetches font info, builds a typeface and metadata inside trace sections, reports
 * success or failure to the loader's callback under the loader's lock, and then cleans up. Any
 * kind not matched, including negative ones, recreates the target activity. Below Android P it may
 * use a reflective relaunch bracketed by a lifecycle tracker and two posted handler tasks, with a
 * plain recreate as fallback.
 */
package com.video.tabs

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.view.inputmethod.InputMethodManager
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.broadcast.ReceiverListener
import com.c.lib.separatededittext.SeparatedEditText
import com.emoji.MetadataCallback
import com.emojifont.EmojiFontLoader
import com.emojirepo.EmojiMetadataRepo
import com.zalvilix.HandlerTask
import com.playback.PlaybackState
import com.playback.PlaybackTracker
import com.receiver.ReceiverRegistration
import com.recreate.ActivityLifecycleTracker
import com.recreate.ActivityRecreateHelper
import com.result.StatusResult
import com.session.ListenerHost
import com.support.SupportUtils
import com.typeface.TypefaceFactory

class TaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    /** Builds the emoji metadata from the fetched font and reports the outcome to the loader's callback. */
    private fun loadEmojiFont() {
        val loader = target as EmojiFontLoader
        // With no callback registered there is nobody to report to, so the task stops before doing
        // any font work.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontInfo = loader.retrieveFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                // The empty block only waits until any current holder of the lock releases it; a
                // result of 2 still fails at the non-zero check below.
                synchronized(loader.lock) {}
            }
            // Any code other than 0 is thrown here and reaches the catch below, so the callback
            // gets onFailed with the code in the message.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadataRepo: EmojiMetadataRepo
            try {
                // Each begin has a matching endSection in a finally block, so the sections stay
                // balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fontInfos = arrayOf(fontInfo)
                SupportUtils.beginTrace("TypefaceCompat.createFromFontInfo")
                val typeface: Typeface?
                try {
                    typeface = TypefaceFactory.instance.createFromFontInfo(context, fontInfos, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = MetadataCallback.mapFile(loader.context, fontInfo.uri)
                // Both the mapped buffer and the typeface are needed for the metadata repo; if
                // either is missing, the failure goes through the same onFailed path.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    metadataRepo = EmojiMetadataRepo(typeface, SupportUtils.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                // The callback may have been cleared since the early check, so it is read again
                // under the lock and skipped if null.
                loader.callback?.onLoaded(metadataRepo)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        // The cast in each branch throws ClassCastException if target is not the type that kind
        // expects.
        when (kind) {
            0 -> (target as VideoPageController).selectPage(0)
            1 -> {
                val inputMethodManager = (target as SeparatedEditText).context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS is passed as the hide flag, with no show flags.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            2 -> {
                val registration = target as ReceiverRegistration
                val context = registration.context as Context
                context.unregisterReceiver(registration.receiver as ReceiverListener)
            }
            3 -> {
                val receiver = target as ReceiverListener
                if (receiver.options.enabled) {
                    // The controller is updated only while the receiver's options are enabled.
                    receiver.owner.controller.update(3, false)
                }
            }
            4 -> target as DefaultTimeBar
            5 -> target as PlayerControlView
            6 -> (target as PlayerView).invalidate()
            7 -> target as MediaSessionService
            8 -> with(target as ListenerHost) {
                sendResult(
                    -1,
                    StatusResult(
                        10
                    )
                )
            }
            9 -> with(target as PlaybackTracker) {
                // Flags the state once five minutes have passed
                if (elapsedMs >= 300000L) {
                    (stateHolder.state as PlaybackState).timedOut = true
                    // Resetting to zero makes the next flag wait another full 300000 ms; for
                    // example, at 300500 ms the state is flagged and the count starts again from
                    // 0.
                    elapsedMs = 0
                }
            }
            10 -> loadEmojiFont()
            else -> {
                val activity = target as Activity
                // A finishing activity is left alone.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate is used directly.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // Only API 26 and 27 call the reflected relaunch method; the other pre-P
                        // versions take the tracker path but finish with recreate.
                        val relaunchNeeded = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreateHelper.relaunchMethod
                        // The reflective path runs only when the needed method for this API level
                        // and at least one stop method were found; otherwise control falls through
                        // to the plain recreate at the end.
                        if ((!relaunchNeeded || relaunchMethod != null) &&
                            (ActivityRecreateHelper.performStopMethod != null ||
                                ActivityRecreateHelper.performStopLegacyMethod != null)
                        ) {
                            try {
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                val activityThread =
                                    if (token != null) ActivityRecreateHelper.threadField.get(activity) else null
                                // A missing token or thread skips the tracker path and falls
                                // through to the plain recreate.
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val tracker = ActivityLifecycleTracker(activity)
                                    application.registerActivityLifecycleCallbacks(tracker)
                                    val mainHandler = ActivityRecreateHelper.mainHandler
                                    // The tracker is registered and its task queued before the
                                    // relaunch.
                                    mainHandler.post(HandlerTask(tracker, token, 18))
                                    try {
                                        if (relaunchNeeded) {
                                            relaunchMethod!!.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // Posting from finally queues the second task even if the
                                        // relaunch throws.
                                        mainHandler.post(HandlerTask(application, tracker, 19))
                                    }
                                    // Returning here stops the fallback recreate below from
                                    // running a second time.
                                    return
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }
        }
    }
}
