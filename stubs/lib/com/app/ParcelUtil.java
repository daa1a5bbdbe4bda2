// Stand-in: Play services internals (the AIDL parcel helpers) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelUtil {
    public static int writeFlags;

    /** A present flag, then the parcelable's own fields. */
    public static void writeParcelable(Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeInterface(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
