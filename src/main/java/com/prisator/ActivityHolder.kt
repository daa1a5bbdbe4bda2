package com.prisator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.app.EnsureActivity
import com.c.ui.arch.XuArchActivity
import java.lang.ref.WeakReference

/**
 * Tracks the app's screen in front: [activityRef] holds the last resumed [XuArchActivity]
 * (registered with the Application at startup). [kind] 0 is the app-wide holder.
 */
class ActivityHolder(@JvmField val kind: Int) : Application.ActivityLifecycleCallbacks, EnsureActivity {
    /**
     * The reference is weak, so a tracked screen can still be collected after it ends.
     */
    @JvmField
    var activityRef: WeakReference<Activity?> = WeakReference(null)

    override fun frontActivity(): Activity? = activityRef.get()

    override fun onActivityResumed(activity: Activity) {
        // Only XuArchActivity screens are tracked. Other screens resuming leave the last one in
        // place.
        if (activity is XuArchActivity) activityRef = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the tracked screen itself is destroyed.
        if (activityRef.get() === activity) activityRef = WeakReference(null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
