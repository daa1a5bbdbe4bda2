// Stand-in: NotificationCompat.Builder under a renamed name (its fields public); builds through the real
// NotificationCompat.Builder.
package com.notify;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * Building hands on only the icon, title, text, progress, silent state and ongoing bit (mask 2);
 * other flags and foregroundBehavior are dropped, unlike NotificationCompat.Builder.
 */
public class NotificationBuilder {
    private final NotificationCompat.Builder builder;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int progressMax;
    public int progress;
    public boolean indeterminate;
    public boolean silent;
    public int foregroundBehavior;
    private TextStyle style;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setStyle(TextStyle value) {
        style = value;
    }

    public void setFlag(int mask, boolean value) {
        flags = value ? flags | mask : flags & ~mask;
    }

    public Notification build() {
        builder.setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
                .setProgress(progressMax, progress, indeterminate).setOngoing((flags & 2) != 0).setSilent(silent);
        if (style != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
