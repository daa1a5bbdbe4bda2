// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): Api26Impl (the platform setters it hands on to; the merged code passes the defaults, so those steps set nothing)
package com.notification;

import android.app.Notification;
import android.content.Context;

public final class NotificationApi26 {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void applyBadgeIconType(Notification.Builder builder) {
    }

    public static void applySettingsText(Notification.Builder builder) {
    }

    public static void applyShortcutId(Notification.Builder builder) {
    }

    public static void applyTimeout(Notification.Builder builder) {
    }

    public static void applyGroupAlertBehavior(Notification.Builder builder) {
    }
}
