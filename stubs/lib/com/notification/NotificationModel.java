// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): NotificationCompat.Builder's fields
package com.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Has no constructor, unlike NotificationCompat.Builder, which takes the context and channel id;
 * here both stay null until assigned.
 */
public class NotificationModel {
    public Context context;
    public String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public int priority;
    public ArrayList actions = new ArrayList();
    public ArrayList invisibleActions = new ArrayList();
    public ArrayList people = new ArrayList();
    public ArrayList persons = new ArrayList();
    public Bundle extras;
    public boolean showWhen = true;
    public boolean localOnly;
    public int visibility;
    public boolean allowSystemActions = true;
    public int foregroundServiceBehavior;
}
