// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): Api28Impl (the merged code passes the default semantic action, so this sets nothing)
package com.notification;

import android.app.Notification;

public final class NotificationApi28 {
    public static void applySemanticAction(Notification.Action.Builder builder) {
    }
}
