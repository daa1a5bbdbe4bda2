// Stand-in: Play services internals (the AIDL parcel helpers) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelUtil {
    public static void writeInterface(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
