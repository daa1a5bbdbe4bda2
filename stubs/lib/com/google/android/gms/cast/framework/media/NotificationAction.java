// Stand-in: the Cast framework's notification action (the Cast SDK is not served); plain holder of the fields it is built from
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no CREATOR, and writeToParcel writes nothing; the real class has both.
 */
public class NotificationAction implements Parcelable {
    public final String action;
    public final int iconResId;
    public final String contentDescription;

    public NotificationAction(String action, int iconResId, String contentDescription) {
        this.action = action;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
