// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): Api29Impl (the platform setters it hands on to; defaults set nothing)
package com.notification;

import android.app.Notification;

public final class NotificationApi29 {
    public static void applyContextual(Notification.Action.Builder builder) {
    }

    public static void setAllowSystemContextualActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void applyBubbleMetadata(Notification.Builder builder) {
    }
}
