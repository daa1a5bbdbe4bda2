// Stand-in: the Cast framework's media options (the Cast SDK is not served); plain holder of the fields it is built from
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;
import android.os.Parcelable;

public class CastMediaOptions implements Parcelable {
    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    public final android.os.IBinder imagePicker;
    public final NotificationOptions notificationOptions;
    public final boolean disableRemoteControlNotification;
    public final boolean mediaSessionEnabled;

    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, android.os.IBinder imagePicker, NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel writes nothing in this stub, unlike the Cast framework's CastMediaOptions,
     * which writes its option fields into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
