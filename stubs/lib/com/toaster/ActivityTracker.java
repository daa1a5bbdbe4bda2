// Stand-in: the Toaster library under renamed names (not in the build; merged library code only): called members only: the top-activity tracker
package com.toaster;

import android.app.Activity;

public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public Activity topActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }
}
