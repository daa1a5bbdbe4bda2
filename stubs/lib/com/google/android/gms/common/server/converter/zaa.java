// Stand-in: a Play services field converter wrapper (Play services are stand-ins here; no Google service is reached); plain holder of the fields it is built from
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

public class zaa implements Parcelable {
    public final int versionCode;
    public final StringToIntConverter converter;

    public zaa(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
