// Stand-in: Play services' sign-in result (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zaa implements Parcelable {
    public int versionCode;
    public int connectionResultCode;
    public android.content.Intent resolutionIntent;

    public static final Parcelable.Creator<zaa> CREATOR = new com.altenor.GenericParcelCreator(3);

    public zaa(int versionCode, int connectionResultCode, android.content.Intent resolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.resolutionIntent = resolutionIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here; Play services writes these fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
