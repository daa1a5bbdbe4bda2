// Stand-in: Play services' parcel helpers (com.google.android.gms.internal zzc) under a renamed name (Play services are stand-ins here)
package com.selvato;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    public static int booleanFlag;

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
}
