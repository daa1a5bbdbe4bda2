// Stand-in: Play services' sign-in request (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zai implements Parcelable {
    public int versionCode;
    public com.google.android.gms.common.internal.zat request;

    public static final Parcelable.Creator<zai> CREATOR = new com.altenor.GenericParcelCreator(5);

    public zai(int versionCode, com.google.android.gms.common.internal.zat request) {
        this.versionCode = versionCode;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Play services writes these fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
