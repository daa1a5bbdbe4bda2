// Stand-in: androidx.core's ActivityRecreator reflection holders (package-private there), as merged code names them
// (TaskRunnable's last kind): the ActivityThread members found by reflection, null where not found.
package com.recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field threadField = field("mMainThread");
    /**
     * Always null here; androidx finds these ActivityThread methods by reflection.
     */
    public static final Method performStopMethod = null;
    public static final Method performStopLegacyMethod = null;
    public static final Method relaunchMethod = null;
    public static final Method stopActivityWithReason = performStopMethod;
    public static final Method stopActivity = performStopLegacyMethod;

    private ActivityRecreateHelper() {
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable e) {
            return null;
        }
    }
}
