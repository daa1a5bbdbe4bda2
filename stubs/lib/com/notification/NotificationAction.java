// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): NotificationCompat.Action's fields
package com.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {
    public IconCompat icon;
    public int iconRes;
    public CharSequence title;
    public PendingIntent actionIntent;
    public RemoteInputSpec[] remoteInputs;
    public Bundle extras;
    public boolean allowGeneratedReplies;
    public boolean showsUserInterface = true;
}
