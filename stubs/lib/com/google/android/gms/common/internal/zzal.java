// Stand-in: Play services' a versioned empty parcel (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzal implements Parcelable {
    public int versionCode;

    public static final Parcelable.Creator<zzal> CREATOR = new com.altenor.GenericParcelCreator(23);

    public zzal(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
