// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): Api24Impl (the platform setters it hands on to)
package com.notification;

import android.app.Notification;

public final class NotificationApi24 {
    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        builder.setAllowGeneratedReplies(allow);
    }

    /** No remote-input history is kept here. */
    public static void applyRemoteInputHistory(Notification.Builder builder) {
    }
}
