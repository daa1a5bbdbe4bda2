// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): Api31Impl (the platform setters it hands on to; defaults set nothing)
package com.notification;

import android.app.Notification;

public final class NotificationApi31 {
    public static void applyAuthenticationRequired(Notification.Action.Builder builder) {
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }
}
