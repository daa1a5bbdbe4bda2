/*
 * Keeps weak references to activities in creation order, so top() returns the newest one still
 * alive without keeping dead activities in memory. One shared instance comes from getInstance, and
 * only the create and destroy callbacks change the stack.
 */
package com.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** The stack of live activities, newest last. */
class ActivityCallbacks private constructor() : Application.ActivityLifecycleCallbacks {
    private val stack = ArrayList<WeakReference<Activity>>()

    /** The newest live activity, or null. */
    fun top(): Activity? = stack.lastOrNull { it.get() != null }?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        stack.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also drops entries whose activity has already been collected, so the stack doesn't fill
        // up with cleared references.
        stack.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityCallbacks()

        @JvmStatic
        fun getInstance() = instance
    }
}
