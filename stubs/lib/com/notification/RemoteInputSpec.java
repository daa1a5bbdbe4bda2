// Stand-in: androidx.core's NotificationCompat internals under renamed names (package-private in the real library; merged library code only): RemoteInput, a plain holder
package com.notification;

public class RemoteInputSpec {
}
