// Stand-in: androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private there): watches the activity it recreates.
package com.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Only destroy acts here; androidx also tracks start and may queue a stop on pause.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;

    public ActivityLifecycleTracker(Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) activity = null;
    }
}
